/*
 * Backend contract for sound: load, unload and play assets, plus refresh inherited from
 * Refreshable.
 */
package com.ixbetor.audio;

import com.ixbetor.Refreshable;

public interface AudioCentral extends Refreshable {
	void prepare(final SoundAsset asset);
	void unload(final SoundAsset asset);
	void play(final SoundAsset asset, final float priority, final float volume, final StreamIdHolder streamId);
}
