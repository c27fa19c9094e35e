package com.ixbetor.shader;

/**
 * Fragment shader: texture colour with its alpha scaled by myColour's alpha.
 */
public final class MatrixSpareFragmentShader implements ShaderSource {
	@Override
	public final String getSource() {
		// Alpha is multiplied rather than limited: a texture alpha of 0.8 with a myColour alpha of
		// 0.5 gives 0.4, and rgb is left untouched.
		return "precision mediump float;"
				+ "varying vec2 vTextureCoord;"
				+ "uniform vec4 myColour;"
				+ "uniform sampler2D sTexture;"
				+ "void main(){"
				+ "vec4 colour=texture2D(sTexture,vTextureCoord);"
				+ "gl_FragColor=vec4(colour.rgb,colour.a*myColour.a);"
				+ "}";
	}
}
