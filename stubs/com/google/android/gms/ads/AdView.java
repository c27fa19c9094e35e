// Stand-in for the Google Mobile Ads SDK's banner AdView. There is no ad network, so every load
// reports a failure to the listener (and the house ad shows instead).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
	private AdListener listener;

	public AdView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(final AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Reported at once here. The SDK reports load results later.
	 */
	public void loadAd(final AdRequest request) {
		if (this.listener != null) {
			this.listener.onAdFailedToLoad(3); // 3: no fill
		}
	}

	public void destroy() {
	}
}
