/*
 * Completion callback that builds a new ApplySettingsCallback for the same parent listener and
 * runs its onComplete. This way, this path runs the same code as the callback passed when the
 * options screen is opened.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.CompletionCallback;

final class OptionsClosedListener implements CompletionCallback {
	final OpenOptionsClickListener parent;
	
	OptionsClosedListener(OpenOptionsClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onComplete() {
		new ApplySettingsCallback(this.parent).onComplete();
	}
}
