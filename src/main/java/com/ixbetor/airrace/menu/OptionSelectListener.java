/*
 * Touch handler for one colour entry of the options screen; a touch makes that entry current and
 * loads its stored colour into the sliders.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class OptionSelectListener implements TouchTarget {
	OptionSelectListener(OptionsScreen optionsScreen, String string) {
		this.owner = optionsScreen;
		this.text = string;
	}

	@Override
	public final void onTouch(ClampPoint clampPoint) {
		this.owner.applyColors(this.text);
	}

	final OptionsScreen owner;
	final String text;
}
