/*
 * Touch handler for the resume button of the pause screen: a touch clears the input dispatcher's
 * overlay, closing that screen.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

final class ResumeDismissListener implements TouchTarget {
	ResumeDismissListener(MapPauseScreen screen) {
		this.owner = screen;
	}

	@Override
	public final void onTouch(ClampPoint clampPoint) {
		InputDispatcher.Instance.setOverlay(null);
	}

	final MapPauseScreen owner;
}
