/*
 * Dialog button handler that records acceptance of the EULA by storing true under the
 * "eula.accepted" preference key.
 */
package com.ixbetor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/* onclick listener for accepting the EULA */
public final class EulaAcceptListener implements DialogInterface.OnClickListener {
	final SharedPreferences prefs;
	final Activity activity;
	
	public EulaAcceptListener(final SharedPreferences prefs, final Activity activity) {
		this.prefs = prefs;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// commit writes synchronously, so the flag is saved before onClick returns.
		prefs.edit().putBoolean("eula.accepted", true).commit();
	}
}
