package com.ixbetor.render;

public final class MathUtil {
	public static float clamp01(float value) {
		return value < 0 ? 0 : (value > 1 ? 1 : value);
	}

	/**
	 * (value / range) squared: 0 at 0, 1 at range.
	 */
	public static float easeInQuad(float range, float value) {
		// With range 200 and value 100 the result is 0.25. Values past range give more than 1.
		float t = value / range;
		return t * t;
	}

	/**
	 * 0 before start, rising to 1 over fade ms, held for hold ms, falling to 0 over fade ms.
	 */
	public static float envelope(long start, long fade, long hold, long now) {
		// With fade 100 and hold 200: t=50 gives 0.5, t=250 gives 1, t=350 gives 0.5 and t=401
		// gives 0. When fade is 0 the early returns cover every t, so there is never a division by
		// zero.
		float t = now - start;
		if (t < 0 || t > fade * 2 + hold) {
			return 0;
		}
		if (t < fade) {
			return t / fade;
		}
		if (t <= fade + hold) {
			return 1;
		}
		return (fade * 2 + hold - t) / fade;
	}
}
