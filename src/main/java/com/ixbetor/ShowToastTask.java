/*
 * Runnable that shows a short toast using the owner's host context; any exception is printed
 * instead of being thrown out of the UI handler.
 */
package com.ixbetor;

import android.widget.Toast;

final class ShowToastTask implements Runnable {
	final BaseScreen owner;
	final String message;
	
	ShowToastTask(final BaseScreen owner, final String message) {
		this.owner = owner;
		this.message = message;
	}
	
	public final void run() {
		try {
			Toast.makeText(this.owner.host.getContext(), this.message, Toast.LENGTH_SHORT).show();
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
	} 
}
