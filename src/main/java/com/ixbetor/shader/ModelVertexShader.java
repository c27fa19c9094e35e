package com.ixbetor.shader;

/**
 * Vertex shader: transforms aPosition by uMVPMatrix and passes the untransformed position on as
 * vModelPosition.
 */
public final class ModelVertexShader implements ShaderSource {
	@Override
	public final String getSource() {
		// vModelPosition is the position before uMVPMatrix; a fragment shader that reads it must
		// declare the same vec4 varying.
		return "uniform mat4 uMVPMatrix;"
				+ "attribute vec4 aPosition;"
				+ "varying vec4 vModelPosition;"
				+ "void main(){"
				+ "vModelPosition=aPosition;"
				+ "gl_Position=uMVPMatrix*aPosition;"
				+ "}";
	}
}
