/*
 * SoundPool-backed audio that loads asset files through the shared AssetManager and caches each
 * file's sound id by name. play only posts a task, and the actual load and play happen in playNow
 * on the UI thread. refresh releases the pool and sets it to null for good, so this instance then
 * only logs warnings; BaseScreen.releaseAudio handles that by dropping its manager so a new one is
 * built. All methods that touch the pool or the cache are synchronized on the instance.
 */
package com.ixbetor.audio;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.ixbetor.Services;
import com.ixbetor.UiThread;

import java.io.IOException;
import java.util.HashMap;

final class SoundPoolAudioCentral implements AudioCentral {
	private final static String TAG = "SoundPoolAudioCentral";
	
	private SoundPool soundPool;
	/**
	 * Maps asset file name to Integer sound id; failed loads are not stored, so a later call tries
	 * again.
	 */
	public final HashMap soundIds = new HashMap();
	
	@SuppressWarnings("deprecation")
	public SoundPoolAudioCentral() {
		// Up to 20 streams at once on the music stream; quality 0 is the value SoundPool documents
		// as default.
		this.soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	}
	
	/**
	 * Returns the cached id, or loads and caches a new one; returns -1 when there is no pool, no
	 * AssetManager or the asset can't be opened.
	 */
	private synchronized int loadSound(final String assetName) {
		int soundId = -1;
		
		if (this.soundPool != null) {
			HashMap sIds = this.soundIds;
			
			Integer sId = ((Integer)sIds.get(assetName));
			if (sId != null) {
				soundId = sId.intValue();
			} else {
				try {
					final AssetManager am = Services.Instance.getAssets();
					if (am != null) {
						final AssetFileDescriptor afd = am.openFd(assetName);
						if (afd != null) {
							// SoundPool loads asynchronously, so a play that comes right after the
							// first load can fail and gets logged as a playback failure.
							soundId = this.soundPool.load(afd, 1);
							afd.close();
							sIds.put(assetName, soundId);
						} else {
							Log.e(TAG, "Failed to load the sound asset " + assetName);
						}
					} else {
						Log.e(TAG, "Services.Instance.getAssetManager() == null");
					}
				} catch (IOException e) {
					Log.e(TAG, "Failed to load the sound asset " + assetName, e);
				}
			}
		}
		
		return soundId;
	}
	
	/**
	 * Clears the cache before releasing the pool, so no stale id outlives the pool it belonged to.
	 */
	private synchronized void releaseAll() {
		this.soundIds.clear();
		if (this.soundPool == null) {
			Log.w(TAG, "Can't release, no sound pool");
		} else {
			this.soundPool.release();
		}
		this.soundPool = null;
	}
	
	@Override
	public final synchronized void prepare(final SoundAsset asset) {
		if (asset == null) {
			Log.w(TAG, "ensureSoundPreped called with null");
		} else {
			if (this.soundPool == null) {
				Log.w(TAG, "Can't prep sound, no sound pool");
			} else {
				loadSound(asset.assetFileName);
			}
		}
	}
	
	/**
	 * Drops the asset's sound from the pool and the cache, so the next play loads it again.
	 */
	@Override
	public final synchronized void unload(final SoundAsset asset) {
		// The cache entry is removed even when the pool is gone, so nothing stale stays in the
		// map.
		Integer soundId = (Integer) this.soundIds.remove(asset.assetFileName);
		if (soundId != null && this.soundPool != null) {
			this.soundPool.unload(soundId.intValue());
		}
	}
	
	@Override
	public final synchronized void play(SoundAsset asset, float priority, float volume, final StreamIdHolder streamId) {
		// Only the post is synchronized; loading and playing happen later in playNow.
		UiThread.post(new PlaySoundTask(this, asset, priority, volume, streamId));
	}
	
	final synchronized void playNow(SoundAsset asset, float volume, final StreamIdHolder streamId) {
		if (this.soundPool == null) {
			Log.w(TAG, "Can't play sound, no sound pool");
		} else {
			// Loads on demand, so a sound that was never prepared can still play.
			int soundId = loadSound(asset.assetFileName);
			if (soundId >= 0) {
				// Volumes above 1 are clamped, since SoundPool expects 0 to 1.
				if (volume > 1) // do this here even if set above
					volume = 1;
				
				// Same volume for both channels, loop count from the asset, normal rate 1.
				final int playedStreamId = this.soundPool.play(soundId, volume, volume, 0, asset.loop, 1F);
				if (streamId != null)
					streamId.setStreamId(playedStreamId);
				
				// SoundPool returns 0 when it could not start a stream; that 0 is still stored in
				// the holder.
				if (playedStreamId == 0) {
					Log.e(TAG, "Playback failed");
				}
			}
		}
	}
	
	
	
	public final void refresh() {
		releaseAll();
	}

}
