package com.ixbetor.shader;

/**
 * Fragment shader: myColour, with alpha scaled by the texture's alpha.
 */
public final class MatrixExtraFragmentShader implements ShaderSource {
	@Override
	public final String getSource() {
		// Only the texture's alpha is read; for example, alphas of 0.5 and 0.4 give 0.2.
		return "precision mediump float;"
				+ "varying vec2 vTextureCoord;"
				+ "uniform vec4 myColour;"
				+ "uniform sampler2D sTexture;"
				+ "void main(){"
				+ "gl_FragColor=vec4(myColour.rgb,myColour.a*texture2D(sTexture,vTextureCoord).a);"
				+ "}";
	}
}
