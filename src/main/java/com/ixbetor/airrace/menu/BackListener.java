/*
 * Back-button touch target: a tap calls isPaused() on the dispatcher's active overlay, whose own
 * override decides what happens.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

final class BackListener implements TouchTarget {
final BaseMenuScreen screen;
BackListener(BaseMenuScreen baseMenuScreen) {
	this.screen = baseMenuScreen;
}
@Override
public final void onTouch(ClampPoint pos) {
	InputDispatcher.Instance.activeOverlay.isPaused();
}
}
