package com.ixbetor;

import android.os.Handler;

/** simple convenience to simplify posting stuff to the ui thread */
public final class UiThread {
	/**
	 * Must be set to the main-thread handler before any post, or post throws.
	 */
	public static volatile Handler mainHandler;
	public static void post(final Runnable runnable) {
		mainHandler.post(runnable);
	}
}
