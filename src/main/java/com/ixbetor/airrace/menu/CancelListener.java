package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class CancelListener implements TouchTarget {
	CancelListener(OptionsScreen optionsScreen) {
		this.owner = optionsScreen;
	}

	@Override
	public final void onTouch(ClampPoint clampPoint) {
		// Calls stop on the plane's state rather than clear, then leaves the screen.
		OptionsScreen.getService().stop();
		this.owner.closeScreen();
	}

	final OptionsScreen owner;
}
