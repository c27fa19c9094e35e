/*
 * Applies an ad visibility decision on the UI thread, showing or hiding the ad view and its
 * container together. The first time ads become visible it requests an ad and records that on the
 * shop screen.
 */
package com.ixbetor;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

final class UpdateAdVisibilityTask implements Runnable {
	final ShopScreen shopScreen;
	final boolean visible;
	final AdView adView;
	final FrameLayout adContainer;
	
	UpdateAdVisibilityTask(final ShopScreen shopScreen, final boolean visible, final AdView adView, final FrameLayout adContainer) {
		this.shopScreen = shopScreen;
		this.visible = visible;
		this.adView = adView;
		this.adContainer = adContainer;
	}
	
	public final void run() {
		// INVISIBLE hides the views while keeping their layout space, so the surrounding layout
		// doesn't shift.
		final int visibility = visible ? View.VISIBLE : View.INVISIBLE;
		adView.setVisibility(visibility);
		adContainer.setVisibility(visibility);
		
		// Because the flag lives on the shop screen, only the first visible update loads an ad,
		// even if several tasks are queued.
		if (visible && !this.shopScreen.adShown) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			
			this.shopScreen.adShown = true;
		}
	}
}
