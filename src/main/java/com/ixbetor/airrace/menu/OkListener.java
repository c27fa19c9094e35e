package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class OkListener implements TouchTarget {
	OkListener(OptionsScreen optionsScreen) {
		this.owner = optionsScreen;
	}

	@Override
	public final void onTouch(ClampPoint clampPoint) {
		// Saves the plane's colours before leaving the screen, just as isPaused does.
		OptionsScreen.getService().saveColors();
		this.owner.closeScreen();
	}

	final OptionsScreen owner;
}
