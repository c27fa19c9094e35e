/*
 * Backend that accepts every audio call and does nothing; it is chosen for the SILENT kind, so
 * callers need no null checks.
 */
package com.ixbetor.audio;

final class SilentAudioCentral implements AudioCentral {
	@Override
	public final void prepare(SoundAsset asset) {}

	@Override
	public final void unload(SoundAsset asset) {}

	@Override
	public final void play(SoundAsset asset, float priority, float volume,
			StreamIdHolder streamId) {}

	@Override
	public final void refresh() {}
}
