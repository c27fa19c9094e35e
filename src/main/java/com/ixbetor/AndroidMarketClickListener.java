/*
 * Handles a dialog button by building a market details URI from MarketLinkBuilder's name, posting
 * a SafeStartActivityTask to the UI thread to open it, then cancelling the dialog.
 */
package com.ixbetor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixbetor.airrace.shop.market.MarketLinkBuilder;

final class AndroidMarketClickListener implements DialogInterface.OnClickListener {
	final ShopScreen shopScreen;
	
	AndroidMarketClickListener(final ShopScreen shopScreen) {
		this.shopScreen = shopScreen;
	}

	/**
	 * Opens the full version's market page, then closes the dialog.
	 */
	public final void onClick(final DialogInterface dialog, final int which) {
		final Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + new MarketLinkBuilder().getName()));
		UiThread.post(new SafeStartActivityTask(shopScreen, null, market));
		// The cancel runs at once, before the posted task gets to start the activity.
		dialog.cancel();
	}
}
