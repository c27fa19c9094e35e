/*
 * Dialog button handler that finishes the given activity, whichever button index was pressed.
 */
package com.ixbetor;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
	final Activity activity;
	
	public FinishOnClickListener(final Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
