/*
 * Enum singleton that holds the shared AssetManager behind synchronized access; the sound pool
 * loader reads it and logs an error while it is still null.
 */
package com.ixbetor;

import android.content.res.AssetManager;

public enum Services {
	Instance;
	private AssetManager assets;
	
	public final synchronized AssetManager getAssets() {
		return assets;
	}
	public final synchronized void setAssets(final AssetManager assets) {
		this.assets = assets;
	}
}
