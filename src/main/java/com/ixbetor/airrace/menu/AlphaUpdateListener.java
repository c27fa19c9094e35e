/*
 * Both the touch and hover handlers write the same clamped alpha into a shared LongValue, then ask
 * the owning OptionsScreen to recolour its selected item.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.util.LongValue;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.HoverListener;

/**
 * Slider that sets a colour component's alpha from the horizontal touch position, then recolours
 * the selected part.
 */
final class AlphaUpdateListener implements HoverListener {
	final OptionsScreen owner;
	final LongValue alphaTarget;

	AlphaUpdateListener(OptionsScreen owner, LongValue alphaTarget) {
		this.owner = owner;
		this.alphaTarget = alphaTarget;
	}

	@Override
	public final void onTouch(ClampPoint touchPoint) {
		// The active band runs from 0.1 to 0.9 of the normalised width. For example, x = 0.5 gives
		// 0.4 / 0.8 * 255 = 127.5, which the cast truncates to 127.
		long desiredValue = (long)((touchPoint.normalize().x - 0.1f) / 0.8f * 0x0ffL);
		// A touch left of 0.1 gives a negative value and one right of 0.9 exceeds 255, so both are
		// clamped into 0..255.
		long clampedValue = Math.max(0, Math.min(0xff, desiredValue));

		this.alphaTarget.value = clampedValue;

		// The value is written before recolouring, so updateColor reads the new alpha.
		OptionsScreen.updateColor(this.owner, this.owner.selectedName);
	}

	@Override
	public final void onHover(ClampPoint touchPoint) {
		// This is the same mapping as onTouch, so dragging and tapping give identical values.
		long desiredValue = (long)((touchPoint.normalize().x - 0.1f) / 0.8f * 0x0ffL);
		long clampedValue = Math.max(0, Math.min(0xff, desiredValue));

		this.alphaTarget.value = clampedValue;

		OptionsScreen.updateColor(this.owner, this.owner.selectedName);
	}
}
