package com.ixbetor.render;

/**
 * Per-item drawing state read by Renderer.apply: the myColour value (RGBA 0..1), whether it is
 * blended, whether it writes depth, and the eye position for lit shaders.
 */
public final class Material {
	public float[] colour = new float[] { 1, 1, 1, 1 };
	/** Blends with what is already drawn, using the colour's alpha. */
	public boolean enabled;
	public boolean depthWrite = true;
	public float[] eyePosition;

	/**
	 * A blended, opaque colour that does not write depth, as used for text and HUD items.
	 */
	public static Material fromColour(int rgb) {
		Material material = new Material();
		material.setColour(rgb);
		material.enabled = true;
		material.depthWrite = false;
		return material;
	}

	/**
	 * The inverse of setColour: 0xRRGGBB from the first three channels.
	 */
	public static int packRgb(float[] colour) {
		// Each channel is rounded to 0..255: {1, 0.5, 0} gives 0xFF8000, because 127.5 rounds to
		// 128.
		return (Math.round(colour[0] * 255) << 16) | (Math.round(colour[1] * 255) << 8) | Math.round(colour[2] * 255);
	}

	public final void setAlpha(float alpha) {
		colour[3] = alpha;
	}

	/**
	 * Sets red, green and blue from 0xRRGGBB; alpha is kept.
	 */
	public final void setColour(int rgb) {
		// 0xFF8000 gives 1, 128/255 ≈ 0.502 and 0. The bits above 24 are ignored.
		colour[0] = ((rgb >> 16) & 0xFF) / 255f;
		colour[1] = ((rgb >> 8) & 0xFF) / 255f;
		colour[2] = (rgb & 0xFF) / 255f;
	}

	/**
	 * Makes the colour fully opaque again.
	 */
	public final void resetTint() {
		colour[3] = 1;
	}
}
