/*
 * Shop screen that adds ads and upgrade prompts to the shared screen behaviour. Each UI change it
 * makes, whether a toast, the upgrade dialog, ad visibility or opening the shop activity, is built
 * here and posted as a task through UiThread. Ad state comes from three places: setAdViews
 * supplies the views, disableAds clears adEnabled, and the visibility task sets adShown once an ad
 * has been requested. Purchases come in through the PurchaseObserver callback disableAds, and
 * PurchaseState is checked each time ad visibility is worked out.
 */
package com.ixbetor;

import android.content.Intent;
import android.widget.FrameLayout;

import com.ixbetor.airrace.shop.ShopFront;
import com.ixbetor.airrace.shop.market.MarketLinkBuilder;
import com.ixbetor.audio.SoundManager;
import com.ixbetor.shop.PurchaseState;
import com.ixbetor.shop.billing.BillingService;
import com.google.android.gms.ads.AdView;

/**
 * screen for the shop
 * <p/>
 */
public final class ShopScreen extends BaseScreen {
	/**
	 * Stays null until setAdViews is called; updateAdVisibility does nothing until then.
	 */
	private AdView adView;
	private FrameLayout adContainer;
	public boolean adEnabled = true;
	private float scale = 1.0F;
	/**
	 * Set by UpdateAdVisibilityTask after the first ad request, so later showings only toggle
	 * visibility.
	 */
	boolean adShown;
	public static boolean alternateView;
	/**
	 * Set by the activity on a narrow screen, where stage select shows fewer stages per page.
	 */
	public boolean narrowLayout;

	public ShopScreen(ScreenContext host) {
		super(host);
	}

	/**
	 * Goes through the static BaseScreen.instance, which has to be assigned before this is called.
	 */
	public static SoundManager getSoundManager() {
		return instance.getAudio();
	}

	public final void setAdViews(final AdView adView, final FrameLayout adContainer) {
		this.adView = adView;
		this.adContainer = adContainer;
	}

	/**
	 * For example, "Level 3" with "Level 2" shows "Level 3 Locked. Please complete Level 2"; with
	 * a null second name the text asks for the previous levels.
	 */
	public final void showLockedMessage(final String levelName, final String previousLevelName) {
		if (previousLevelName != null) {
			this.showToast(levelName + " Locked. Please complete " + previousLevelName);
		} else {
			this.showToast(levelName + " Locked. Please complete previous levels");
		}
	}
	
	/**
	 * fromTrial adds a leading line and picks the title; the dialog itself is built on the UI
	 * thread by ShowUpgradeDialogTask.
	 */
	public final void showUpgradeDialog(final boolean fromTrial) {
		final String title = fromTrial ? "Full version needed" : "Purchase full version";
		final String dialogMessage = (fromTrial ? "That level needs the full version.\n" : "") + 
			"Please choose an upgrade option:\n" +
			"\nAndroid Market - to download the full version as a separate app.\n" +
			"In app purchase - to unlock the full version features in this app.\n" +
			"\nBoth options have the same features and price.";
		
		UiThread.post(new ShowUpgradeDialogTask(this, title, dialogMessage));
	}
	
	public final void updateAdVisibility(final boolean showAds) {
		final AdView adView = this.adView;
		final FrameLayout adContainer = this.adContainer;
		// Ads show only when all three hold: the full version is not purchased, the caller asks
		// for ads, and adEnabled is still true.
		final boolean visible = !PurchaseState.isPurchased(new MarketLinkBuilder()) && showAds && this.adEnabled;
		
		// Only adView is checked here; the task also sets visibility on adContainer.
		if (adView != null) {
			UiThread.post(new UpdateAdVisibilityTask(this, visible, adView, adContainer));
		}
	}
	
	@Override
	public final void disableAds(final boolean fromTrial) {
		updateAdVisibility(false);
		this.adEnabled = false;
	}
	
	/**
	 * Asks the store again for the owned items.
	 */
	public final void refreshPurchases(final boolean force) {
		BillingService.restoreTransactions();
	}
	
	@Override
	protected final void onUpgradeRequested() {
		final Intent shopScreen = new Intent(this.host.getContext(), ShopFront.class);
		UiThread.post(new SafeStartActivityTask(this, null, shopScreen));
	}
}
