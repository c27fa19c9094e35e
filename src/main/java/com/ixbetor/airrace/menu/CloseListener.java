/*
 * Close button for a race menu: a tap sets the dispatcher's overlay to null, removing the overlay
 * on screen.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

final class CloseListener implements TouchTarget {
final RaceMenuScreen screen;

CloseListener(RaceMenuScreen screen) {
	this.screen = screen;
	}
@Override
public final void onTouch(ClampPoint pos) {
InputDispatcher.Instance.setOverlay(null);
}
}
