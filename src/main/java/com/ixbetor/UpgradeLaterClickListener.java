/*
 * Dialog button handler for declining, which only cancels the dialog.
 */
package com.ixbetor;

import android.content.DialogInterface;

final class UpgradeLaterClickListener implements DialogInterface.OnClickListener {
	final ShopScreen shopScreen;
	
	UpgradeLaterClickListener(final ShopScreen shopScreen) {
		this.shopScreen = shopScreen;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
	
}
