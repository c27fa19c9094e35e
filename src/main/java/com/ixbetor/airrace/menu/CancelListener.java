package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class CancelListener implements TouchTarget {
	CancelListener(OptionsScreen optionsScreen) {
		this.owner = optionsScreen;
	}

	@Override
	public final void onTouch(ClampPoint clampPoint) {
		// Loads the plane's saved colours rather than saving them, then leaves the screen.
		OptionsScreen.getService().loadColors();
		this.owner.closeScreen();
	}

	final OptionsScreen owner;
}
