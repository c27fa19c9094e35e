/*
 * Touch handler for the minimap area of the pause screen: a touch anywhere in it clears the input
 * dispatcher's overlay, closing that screen.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

final class MapDismissListener implements TouchTarget {
	MapDismissListener(MapPauseScreen screen) {
		this.owner = screen;
	}

	@Override
	public final void onTouch(ClampPoint clampPoint) {
		InputDispatcher.Instance.setOverlay(null);
	}

	final MapPauseScreen owner;
}
