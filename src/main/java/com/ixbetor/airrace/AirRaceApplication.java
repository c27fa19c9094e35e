package com.ixbetor.airrace;

import android.app.Application;

/**
 * Main application for Air Race game. Initializes cross-cutting concerns including shared preferences and analytics.
 */
public class AirRaceApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The preferences must be set before createAnalytics runs, since settings reads go through
        // this shared prefs file.
        GameSettings.Instance.prefs = getSharedPreferences("eaw_race_pilot", MODE_PRIVATE);
        Analytics.tracker = GameSettings.Instance.createAnalytics();
        Analytics.start();
    }
}
