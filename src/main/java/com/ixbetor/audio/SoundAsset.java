/*
 * Immutable sound key made from an asset file name and a loop count. Equality and hash use both
 * fields, so two assets built from the same name compare equal.
 */
package com.ixbetor.audio;

public final class SoundAsset {
	final String assetFileName;
	final int loop;
	
	/**
	 * A null name throws here, which keeps equals and hashCode free of null checks.
	 */
	SoundAsset(final String assetFileName) {
		if (assetFileName == null)
			throw new RuntimeException("assetFileName is null");
		else
			this.assetFileName = assetFileName;
		// A loop count of 0 makes SoundPool play the sound once with no repeat.
		this.loop = 0;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof SoundAsset) {
			final SoundAsset sa = (SoundAsset) obj;
			return sa.assetFileName.equals(this.assetFileName) &&
				   this.loop == sa.loop;
		} else
			return false;
	}

	@Override
	public final int hashCode() {
		return this.assetFileName.hashCode() * 31 + this.loop;
	}
}
