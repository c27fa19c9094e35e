package com.ixbetor.airrace;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

/**
 * Fullscreen Splash activity for the start of Air Race. Transfers control to the Race activity after preset delay.
 */
public final class SplashActivity extends Activity {
    private final Handler handler = new Handler();

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen and keep-screen-on are applied before setContentView so the splash layout is
        // shown with them.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.splash);
        // Hands over to the race activity after 2000 ms.
        handler.postDelayed(new SplashLauncher(this), 2000L);
    }

    @Override
    protected final void onDestroy() {
        // Leaving before the delay ends cancels the hand-over.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
