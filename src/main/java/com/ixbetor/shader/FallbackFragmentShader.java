/*
 * Builds a textured fragment shader lit by a half-Lambert term, with no specular and no eye
 * position.
 */
package com.ixbetor.shader;

/**
 * Fragment shader for the light vertex shader: diffuse-lit texture, alpha from myColour.
 */
public final class FallbackFragmentShader implements ShaderSource {
	@Override
	public final String getSource() {
		// The light term maps N·L from 0..1 onto 0.5..1, so N·L 0.4 gives 0.7; the texture's alpha
		// is ignored.
		return "precision mediump float;"
				+ "uniform vec4 light_pos;"
				+ "uniform vec4 myColour;"
				+ "uniform sampler2D sTexture;"
				+ "varying vec3 vNormalWS;"
				+ "varying vec2 vTextureCoord;"
				+ "void main(){"
				+ "float diffuse=clamp(dot(normalize(vNormalWS),normalize(light_pos.xyz)),0.0,1.0)*0.5+0.5;"
				+ "vec3 textureCol=texture2D(sTexture,vTextureCoord).rgb;"
				+ "gl_FragColor=vec4(diffuse*textureCol,myColour.a);"
				+ "}";
	}
}
