/*
 * Builds a fragment shader that tints and fades each texel by myColour.
 */
package com.ixbetor.shader;

/**
 * Fragment shader: texture colour multiplied by myColour.
 */
public final class MatrixAuxFragmentShader implements ShaderSource {
	@Override
	public final String getSource() {
		// Channel by channel: myColour (1,0,0,0.5) on a texel (0.8,0.6,0.4,1) gives (0.8,0,0,0.5).
		return "precision mediump float;"
				+ "varying vec2 vTextureCoord;"
				+ "uniform vec4 myColour;"
				+ "uniform sampler2D sTexture;"
				+ "void main(){"
				+ "gl_FragColor=myColour*texture2D(sTexture,vTextureCoord);"
				+ "}";
	}
}
