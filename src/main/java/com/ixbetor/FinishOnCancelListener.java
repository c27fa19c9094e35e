/*
 * Dialog cancel handler that finishes the given activity, so cancelling the dialog closes that
 * screen.
 */
package com.ixbetor;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
	final Activity activity;
	
	public FinishOnCancelListener(final Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
