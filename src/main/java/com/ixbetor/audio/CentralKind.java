package com.ixbetor.audio;

/**
 * Which backend a SoundManager plays through.
 */
public enum CentralKind {
	SILENT, SOUND_POOL
}
