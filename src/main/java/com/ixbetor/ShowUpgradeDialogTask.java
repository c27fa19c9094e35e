/*
 * Builds and shows the upgrade dialog on the thread that runs the task, using the shop screen's
 * host context. The dialog has three buttons: Android Market, In app purchase, which asks the shop
 * screen to open its upgrade flow, and Maybe later, which only cancels the dialog.
 */
package com.ixbetor;

import android.app.AlertDialog;
import android.content.Context;

import com.ixbetor.airrace.R;

final class ShowUpgradeDialogTask implements Runnable {
	final ShopScreen shopScreen;
	final String title;
	final String message;
	
	ShowUpgradeDialogTask(final ShopScreen shopScreen, final String title, final String message) {
		this.shopScreen = shopScreen;
		this.title = title;
		this.message = message;
	}
	
	@Override
	public final void run() {
		final ShopScreen shopScreen = this.shopScreen;
		final Context context = this.shopScreen.host.getContext();
		final String title = this.title;
		final String message = this.message;
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setIcon(R.mipmap.icon);
		// Turning off cancel means the back key can't dismiss the dialog, so the user has to press
		// one of the three buttons.
		builder.setMessage(message)
		       .setCancelable(false)
		       .setPositiveButton("Android Market", new AndroidMarketClickListener(shopScreen));
		builder
			 .setNeutralButton("In app purchase", new UpgradeMarketClickListener(shopScreen));
		
		builder
			   .setNegativeButton("Maybe later", new UpgradeLaterClickListener(shopScreen));
	
		final AlertDialog alert = builder.create();
		alert.show();
	}
}
