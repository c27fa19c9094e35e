/*
 * Runnable posted by SplashActivity after its delay: starts RaceActivity and finishes the splash
 * so Back does not return to it.
 */
package com.ixbetor.airrace;

import android.content.Intent;

final class SplashLauncher implements Runnable {
    final SplashActivity activity;

    SplashLauncher(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, RaceActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
