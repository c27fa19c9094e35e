/*
 * Touch target that advances a sound manager's volume control one step and shows the matching
 * image; the step value indexes images.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.audio.SoundManager;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class SelectByIndexListener implements TouchTarget {
	final SoundManager counter;
	final BaseMenuScreen screen;
	final Mesh[] images;

	SelectByIndexListener(BaseMenuScreen mainMenuScreen, SoundManager counter, Mesh[] images) {
		this.screen = mainMenuScreen;
		this.counter = counter;
		this.images = images;
	}
	
	@Override
	public final void onTouch(ClampPoint pos) {		
		int v = counter.volumeControl.advanceStep();
		// images must have an entry for every value advanceStep() can return, or this throws.
		screen.buttons.setTarget(images[v]);
		// The sound plays after the image changes; it is the notice sound chosen in
		// BaseMenuScreen's constructor.
		counter.playOnce(screen.transition);
	}
}
