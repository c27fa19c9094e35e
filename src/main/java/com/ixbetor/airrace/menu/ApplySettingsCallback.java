/*
 * Callback run when the options activity completes; it copies the saved game settings into live
 * state: the vibration flag on the shop screen, audio enablement, and the plane renderer's view
 * mode and debug axes.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.CompletionCallback;
import com.ixbetor.airrace.GameSettings;
import com.ixbetor.airrace.SoundBank;
import com.ixbetor.airrace.maneuver.PlaneRenderer;
import com.ixbetor.ShopScreen;
import com.ixbetor.render.scene.TouchTarget;

final class ApplySettingsCallback implements CompletionCallback{

	final TouchTarget parent;
	public ApplySettingsCallback(TouchTarget openOptionsListener) {
		this.parent = openOptionsListener;
	}

	@Override
	public final void onComplete() {
		ShopScreen.instance.vibrationEnabled = (GameSettings.Instance.vibrationEnabled());
		boolean muted = !GameSettings.Instance.isSoundEnabled();
		// Negating muted again means sound is enabled exactly when the settings say it is.
		ShopScreen.instance.getAudio().setSoundEnabled(!(muted));
		// Sounds are unloaded when muted; each loads again when it is next played.
		if (muted) SoundBank.Instance.unloadSounds();
		PlaneRenderer.setViewMode(GameSettings.Instance.getViewMode());
		PlaneRenderer.setDebugAxes(GameSettings.Instance.isDebugAxes());
	}

}
