package com.ixbetor.shader;

/**
 * Named by GameRenderer but never compiled.
 */
public final class ReservedShader implements ShaderSource {
	@Override
	public final String getSource() {
		// The empty source has no main, so a program linked with it cannot succeed.
		return "";
	}
}
