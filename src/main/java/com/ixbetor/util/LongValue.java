package com.ixbetor.util;

import com.ixbetor.time.Clock;

/**
 * A settable value that can stand in for a clock: its time is the value.
 */
public final class LongValue extends Clock {
	public long value;

	@Override
	public final long getTime() {
		// Only getTime returns value; elapsed still reads the real uptime.
		return value;
	}
}
