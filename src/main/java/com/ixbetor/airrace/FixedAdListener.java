package com.ixbetor.airrace;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the house ad in the banner's place while no banner is loaded.
 */
final class FixedAdListener extends AdListener {
    final RaceActivity activity;
    final ImageView fixedAd;

    FixedAdListener(RaceActivity activity, ImageView fixedAd) {
        this.activity = activity;
        this.fixedAd = fixedAd;
    }

    @Override
    public final void onAdLoaded() {
        // A loaded banner takes the place back from the house ad.
        fixedAd.setVisibility(View.GONE);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // Any failure, whatever the error code, shows the house ad again.
        fixedAd.setVisibility(View.VISIBLE);
    }
}
