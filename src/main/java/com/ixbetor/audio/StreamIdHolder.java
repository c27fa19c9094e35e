/*
 * Synchronized holder that receives the stream id of the sound played most recently with it.
 */
package com.ixbetor.audio;

public final class StreamIdHolder {
	private int streamId;
	
	final synchronized void setStreamId(final int streamId) {
		this.streamId = streamId;
	}
}
