/*
 * Touch target created by BaseMenuScreen.addIconButton; a tap replaces the overlay with a new
 * OptionsScreen built from the owning screen's catalog and the stored follow-up screen.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

final class LevelOpenListener implements TouchTarget {
	final ChainableScreen target;
	final BaseMenuScreen screen;
	LevelOpenListener(BaseMenuScreen display,ChainableScreen target){
		this.screen = display;
		this.target = target;
	}
	
	@Override
	public final void onTouch(ClampPoint pos) {
		InputDispatcher.Instance.setOverlay(new OptionsScreen(screen.level,target));
	}
}
