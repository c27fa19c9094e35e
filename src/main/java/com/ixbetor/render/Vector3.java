/*
 * Mutable three-float vector read through ReadableVector3 getters and created with only its y
 * component set. addScaled moves it in place by another vector times a factor, and toString
 * formats the three components.
 */
package com.ixbetor.render;

public final class Vector3 implements ReadableVector3
{
	public final float[] values;

	public Vector3(float velY)
	{
		this.values = new float[] { 0.0F, velY, 0.0F };
	}

	@Override
	public final float getX()
	{
		float[] values = this.values;
		float scalar = values[0];
		return scalar;
	}

	/**
	 * Adds vector scaled by delta to each component; vector needs at least three values.
	 */
	public final void addScaled(float[] vector, float delta)
	{
		// Example: values (0, 2, 0), vector (1, 0, -1) and delta 0.5 give (0.5, 2, -0.5).
		float[] values = this.values;
		float scaled = vector[0] * delta;
		values[0] += scaled;
		values = this.values;
		scaled = vector[1] * delta;
		values[1] += scaled;
		values = this.values;
		scaled = vector[2] * delta;
		values[2] += scaled;
	}

	@Override
	public final float getY()
	{
		float[] values = this.values;
		float scalar = values[1];
		return scalar;
	}

	@Override
	public final float getZ()
	{
		float[] values = this.values;
		float scalar = values[2];
		return scalar;
	}

        @Override
	public final String toString()
	{
		float[] values;
		Object[] args;
		if (this.values != null)
		{
			values = this.values;
			float scalar = values[0];
			Float fxValue = scalar;
			values = this.values;
			scalar = values[1];
			Float fyValue = scalar;
			values = this.values;
			scalar = values[2];
			args = new Object[] { fxValue, fyValue, scalar };
			// Each component is printed with one decimal, for example 0.5, 2.0, -0.5.
			// String.format uses the default locale, so the decimal mark may be a comma.
			return String.format("%2.1f, %2.1f, %2.1f", args);
		}
		else
		{
			return super.toString();
		}
	}
}
