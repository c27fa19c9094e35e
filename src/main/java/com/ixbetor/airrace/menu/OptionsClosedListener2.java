package com.ixbetor.airrace.menu;

import com.ixbetor.CompletionCallback;
import com.ixbetor.airrace.GameSettings;
import com.ixbetor.airrace.SoundBank;
import com.ixbetor.airrace.maneuver.PlaneRenderer;
import com.ixbetor.airrace.save.SaveData;
import com.ixbetor.platform.AppHost;

/**
 * Runs when the options activity completes and pushes the saved settings into the running game.
 */
final class OptionsClosedListener2 implements CompletionCallback{

	final OpenOptionsListener parent;
	public OptionsClosedListener2(OpenOptionsListener openOptionsListener) {
		this.parent = openOptionsListener;
	}

	@Override
	public final void onComplete() {
		// Synced first so the settings read below reflect what was just saved.
		SaveData.sync();
		AppHost.vibrationEnabled = (GameSettings.Instance.vibrationEnabled());
		boolean muted = GameSettings.Instance.isMuted();
		AppHost.getSound().setMuted((muted));
		// Sounds are unloaded when muted; nothing here reloads them on unmute.
		if (muted) SoundBank.Instance.unloadSounds();
		PlaneRenderer.setViewMode(GameSettings.Instance.viewMode());
		PlaneRenderer.setDebugAxes(GameSettings.Instance.debugAxes());
	}

}
