/*
 * Runnable that starts an activity through the owner's host, asking for a result only when a
 * callback is given. Any exception raised during the launch is printed and caught, so it doesn't
 * escape from the handler that runs the task.
 */
package com.ixbetor;

import android.content.Intent;

final class SafeStartActivityTask implements Runnable {
	final Intent intent;
	final ActivityResultCallback callback;
	final BaseScreen owner;
	
	SafeStartActivityTask(final BaseScreen owner, final ActivityResultCallback callback, final Intent intent) {
		this.owner = owner;
		this.callback = callback;
		this.intent = intent;
	}

	public final void run() {
		try {
			if (callback != null) {
				this.owner.host.startActivityForResult(intent, callback);
			} else {
				this.owner.host.startActivity(intent);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
