// Stand-in for the analytics and game-services facade: no analytics service is here, so each event
// is only logged. The calls reach it without their arguments.
package com.ixbetor.airrace;

import android.util.Log;

public final class Analytics {
    private static final String TAG = "Analytics";

    public static Analytics tracker;
    public static boolean debug;
    /** Vibration pattern of a gate penalty. */
    public static final long[] penalty = { 0L, 120L };
    /** Vibration pattern of a crash into the ground. */
    public static final long[] crash = { 0L, 300L, 100L, 300L };

    Analytics() {
    }

    public static void start() {
        Log.d(TAG, "session start");
    }

    public static void trackView() {
        Log.d(TAG, "view");
    }

    public static void trackEvent() {
        Log.d(TAG, "event");
    }

    public static void onMenuShown() {
        Log.d(TAG, "menu shown");
    }

    public static void onMainMenuShown() {
        Log.d(TAG, "main menu shown");
    }

    public static boolean isSoundButtonEnabled() {
        return true;
    }

    public static void sync() {
        Log.d(TAG, "sync");
    }

    public static void report() {
        Log.d(TAG, "report");
    }

    public static void record() {
        Log.d(TAG, "record");
    }

    public static void onMaxAltitude() {
        Log.d(TAG, "max altitude");
    }
}
