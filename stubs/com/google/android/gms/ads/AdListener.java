// Stand-in for the Google Mobile Ads SDK's AdListener (no ad network in this build).
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(final int errorCode) {
	}
}
