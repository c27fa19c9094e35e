/*
 * Play button on the title menu: a tap replaces the overlay with a LevelSelectScreen built for the
 * title screen's catalog.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

final class PlayListener implements TouchTarget {
	final TitleMenuScreen screen;
	PlayListener(TitleMenuScreen screen){
		this.screen = screen;
	}
	@Override
	public final void onTouch(ClampPoint pos) {
		InputDispatcher.Instance.setOverlay(new LevelSelectScreen(screen.level));
	}
}
