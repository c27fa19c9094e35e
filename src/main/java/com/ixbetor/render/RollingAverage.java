/*
 * Keeps the last 64 samples in a ring and averages those within 500 ms of the newest sample, not
 * of the current time.
 */
package com.ixbetor.render;

/**
 * Mean of the values added during the last 500 ms.
 */
public final class RollingAverage {
	private static final long WINDOW = 500;
	private final float[] values = new float[64];
	private final long[] times = new long[64];
	private int next;
	private int count;

	public final void add(float value, long time) {
		values[next] = value;
		times[next] = time;
		next = (next + 1) % values.length;
		if (count < values.length) {
			count++;
		}
	}

	public final float getAverage() {
		if (count == 0) {
			return 0;
		}
		long latest = times[(next + values.length - 1) % values.length];
		float sum = 0;
		int used = 0;
		for (int i = 0; i < count; i++) {
			int k = (next + values.length - 1 - i) % values.length;
			// Goes newest first and stops at the first sample older than that, so samples at 0,
			// 300 and 600 average only the last two.
			if (latest - times[k] > WINDOW) {
				break;
			}
			sum += values[k];
			used++;
		}
		return sum / used;
	}
}
