/*
 * Front end for sound that drops null assets and applies the volume step before calling the
 * backend. The backend is fixed at construction: SILENT gives a no-op backend, and SOUND_POOL or
 * any other kind gives the SoundPool backend. Volume goes through the VolumeController: the
 * sound-enabled flag sets its step, and a scaled volume of zero or less skips the backend call.
 */
package com.ixbetor.audio;

/**
 * manages the sound for the app or whichever class is using it
 * <p/>
 */
public final class SoundManager implements AudioCentral {
	private final AudioCentral central;
	public final VolumeController volumeControl = new VolumeController();
	
	public static SoundAsset createAsset(String assetFileName) {
		return new SoundAsset(assetFileName);
	}
	
	@Override
	public final void prepare(SoundAsset asset) {
		if (asset != null)
			this.central.prepare(asset);
	}

	@Override
	public final void unload(SoundAsset asset) {
		if (asset != null)
			this.central.unload(asset);
	}

	@Override
	public final void play(SoundAsset asset, float priority, float volume, StreamIdHolder streamId) {
		if (asset != null) {
			// Example: at step 2 of 3 a volume of 0.9 becomes 0.6; at step 0 it becomes 0 and
			// nothing plays.
			volume = volumeControl.scaleVolume(volume);
			if (!(volume <= 0))
				this.central.play(asset, priority, volume, streamId);
		}
	}
	
	public final void playOnce(SoundAsset asset) {
		play(asset, 0, 1, null);
	}
	
	/**
	 * The sound flag is applied before the backend is chosen, but nothing is loaded here.
	 */
	public SoundManager(final boolean soundEnabled, final CentralKind audioType) {
		setSoundEnabled(soundEnabled);
		
		AudioCentral central;
		switch (audioType) {
		case SILENT:
			central = new SilentAudioCentral();
			break;
		case SOUND_POOL:
		// Any kind other than SILENT uses SoundPool.
		default:
			central = new SoundPoolAudioCentral();
			break;
		}
		
		this.central = central;
	}	
	
	public final void setSoundEnabled(boolean soundEnabled) {
		volumeControl.setSoundEnabled(soundEnabled);
	}

	@Override
	public final void refresh() {
		this.central.refresh();
	}
}
