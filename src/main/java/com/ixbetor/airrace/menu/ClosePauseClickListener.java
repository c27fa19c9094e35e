/*
 * Touch handler for the pause menu's resume button. Any touch clears the input dispatcher's
 * overlay, wherever it lands.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

final class ClosePauseClickListener implements TouchTarget {
	final PauseMenuScreen dialog;
	
	ClosePauseClickListener(PauseMenuScreen dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onTouch(ClampPoint touchPoint) {
		InputDispatcher.Instance.setOverlay(null);
	}
}
