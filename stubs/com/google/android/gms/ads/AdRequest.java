// Stand-in for the Google Mobile Ads SDK's AdRequest (no ad network in this build).
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public Builder() {
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
