package com.ixbetor.airrace;

import android.view.View;

import com.ixbetor.ShopScreen;

/**
 * A tap on the house ad opens the upgrade dialog.
 */
final class FixedAdClickListener implements View.OnClickListener {
    final RaceActivity activity;

    FixedAdClickListener(RaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog comes from the shared ShopScreen rather than the activity, opened with false.
        ShopScreen.instance.showUpgradeDialog(false);
    }
}
