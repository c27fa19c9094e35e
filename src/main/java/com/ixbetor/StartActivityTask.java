/*
 * Runnable that starts an activity through the owner's host, calling startActivityWithCallback
 * when a completion callback is given and plain startActivity when it is null. Unlike
 * SafeStartActivityTask, it does not catch exceptions.
 */
package com.ixbetor;

import android.content.Intent;

final class StartActivityTask implements Runnable {
	final Intent intent;
	final CompletionCallback callback;
	final BaseScreen owner;
	
	StartActivityTask(final BaseScreen owner, final CompletionCallback callback, final Intent intent) {
		this.owner = owner;
		this.callback = callback;
		this.intent = intent;
	}

	public final void run() {
		if (callback != null) {
			this.owner.host.startActivityWithCallback(intent, callback);
		} else {
			this.owner.host.startActivity(intent);
		}
	}
}
