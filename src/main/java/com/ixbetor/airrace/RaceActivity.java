/*
 * Race screen activity. Once the GL surface is ready, it inflates the layout and wires the ad
 * banner, with a fixed image listening for ad events. It then registers the banner and ad frame
 * with the shop screen and adds the GL view to the main frame last. On destroy it releases the
 * banner and unregisters both views.
 */
package com.ixbetor.airrace;

import android.opengl.GLSurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixbetor.ShopScreen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Entry point for main game screen.
 */
public final class RaceActivity extends BaseRaceActivity {
    private AdView adView;

    @Override
    protected final void onSurfaceReady(GLSurfaceView view) {
        setContentView(R.layout.screen_layout);

        FrameLayout mainFrame = (FrameLayout) findViewById(R.id.mainFrame);
        AdView adView = (AdView) findViewById(R.id.adView);
        ImageView fixedAd = (ImageView) findViewById(R.id.fixedAd);

        this.adView = adView;

        fixedAd.setOnClickListener(new FixedAdClickListener(this));
        adView.setAdListener(new FixedAdListener(this, fixedAd));
        adView.loadAd(new AdRequest.Builder().build());

        FrameLayout adFrame = (FrameLayout) findViewById(R.id.adFrame);
        ShopScreen.instance.setAdViews(this.adView, adFrame);
        ShopScreen.instance.updateAdVisibility(false);

        mainFrame.addView(view);
    }

    @Override
    protected final void onDestroy() {
        // The check covers destruction before onSurfaceReady ran, when no banner was ever stored.
        if (adView != null) {
            adView.destroy();
            ShopScreen.instance.setAdViews(null, null);
        }
        super.onDestroy();
    }
}
