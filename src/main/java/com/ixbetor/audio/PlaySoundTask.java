/*
 * Runnable that the sound pool backend posts, so that playback happens later on the UI thread. It
 * passes the asset, volume and stream holder to playNow.
 */
package com.ixbetor.audio;

final class PlaySoundTask implements Runnable {
	final SoundPoolAudioCentral owner;
	final SoundAsset asset; 
	final float priority, volume;
	final StreamIdHolder streamId;
	
	PlaySoundTask(final SoundPoolAudioCentral owner, final SoundAsset asset, final float priority, final float volume, final StreamIdHolder streamId) {
		this.owner = owner;
		this.asset = asset;
		this.priority = priority;
		this.volume = volume;
		this.streamId = streamId;
	}
	
	public final void run() {
		owner.playNow(asset, volume, streamId);
	}
}
