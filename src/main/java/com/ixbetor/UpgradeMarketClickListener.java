/*
 * Dialog button handler that asks the shop screen to open its upgrade flow, then cancels the
 * dialog.
 */
package com.ixbetor;

import android.content.DialogInterface;

final class UpgradeMarketClickListener implements DialogInterface.OnClickListener {
	final ShopScreen shopScreen;
	
	UpgradeMarketClickListener(final ShopScreen shopScreen) {
		this.shopScreen = shopScreen;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		shopScreen.onUpgradeRequested();
		dialog.cancel();
	}
}
