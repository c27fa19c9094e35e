package com.ixbetor;

import android.content.Context;
import android.content.Intent;

/**
 * wrapper interface that mimics some functionality of Activity and Context
 */
public interface ScreenContext {
	/**
	 * Mirrors the activity launch calls so screens need no direct Activity reference.
	 */
	void startActivity(final Intent i);
	void startActivityForResult(final Intent i, final ActivityResultCallback onResult);
	void startActivityWithCallback(final Intent intent, final CompletionCallback callback);
	Context getContext();
}
