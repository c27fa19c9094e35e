/*
 * Eases from the value at the last target change toward the new target over 250 units of the given
 * time. After that it returns the target exactly.
 */
package com.ixbetor.render;

public final class SmoothFloat implements TimedEffect {
	private float startValue = 0;
	private float target;
	private final float duration = 250;
	private long startTime;

	public SmoothFloat() {
	}
	
	@Override
	public final float valueAt(long now) {
		float f;
		
		long dt = now - startTime;
		if(dt > duration) {
			f = target;
		} else {
			float t = MathUtil.easeInQuad(duration, dt);
			f = t * (target - startValue) + startValue;
		}
		
		return f;
	}
	
	@Override
	public final void reset() {
		startTime = 0;
		target = 0;
		startValue = 0;
	}
	
	@Override
	public final void update(float target, long now) {
		// A repeated target leaves the running ease untouched. A new target starts from the
		// current value, so the output does not jump.
		if(this.target != target) {
			startValue = valueAt(now);
			this.target = target;
			this.startTime = now;
		}
	}
}
