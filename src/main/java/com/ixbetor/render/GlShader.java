/*
 * Wraps a ShaderProgram whose shaders may name their inputs in either of two ways, and drives it
 * through the Renderer calls. use binds the program and sets the sampler to texture unit 0. begin
 * and end enable and disable the three attribute arrays, and setVertexBuffer points them into one
 * interleaved buffer. apply and the matrix setters fill the uniforms, using locations looked up
 * once in the constructor.
 */
package com.ixbetor.render;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * A compiled program with the attribute and uniform names both shader families use. Vertices are
 * 8 floats (32 bytes): position at 0, normal at 12, texture coordinates at 24.
 */
public final class GlShader implements Renderer {
	private static final int STRIDE = 32;
	/**
	 * w = 0 marks a direction rather than a point; the same vector feeds both uSunDirection and
	 * light_pos.
	 */
	private static final float[] SUN = { 0.3f, 1.0f, 0.5f, 0.0f };
	public Material defaultMaterial;
	private final ShaderProgram program;
	private final int position;
	private final int normal;
	private final int textureCoord;
	private final int mvpMatrix;
	private final int worldMatrix;
	private final int viewMatrix;
	private final int colour;
	private final int sampler;
	private final int sun;
	private final int light;
	private final int eye;

	/**
	 * previous is the shader this one replaces on a new surface (null on the first); its default
	 * material is kept, so material changes survive the rebuild.
	 */
	public GlShader(Renderer previous, String vertexSource, String fragmentSource) {
		defaultMaterial = previous != null ? previous.getMaterial() : new Material();
		program = new ShaderProgram(vertexSource, fragmentSource);
		// Each lookup passes the two names the shader families use for one input. enable, disable,
		// pointer and most uniform setters test for a location below 0 before using it.
		position = program.getAttribLocation("aPosition", "rm_Vertex");
		normal = program.getAttribLocation("aNormalCoord", "rm_Normal");
		textureCoord = program.getAttribLocation("aTextureCoord", "aTextureCoord");
		mvpMatrix = program.getUniformLocationAlt("uMVPMatrix", "view_proj_matrix");
		worldMatrix = program.getUniformLocation("world_matrix");
		viewMatrix = program.getUniformLocation("view_matrix");
		colour = program.getUniformLocation("myColour");
		sampler = program.getUniformLocation("sTexture");
		sun = program.getUniformLocation("uSunDirection");
		light = program.getUniformLocation("light_pos");
		eye = program.getUniformLocationAlt("eye_pos", "uCamera");
	}

	@Override
	public final void use() {
		program.use();
		if (sampler >= 0) {
			// This must come after program.use, since glUniform writes to the program currently in
			// use.
			GLES20.glUniform1i(sampler, 0);
		}
	}

	@Override
	public final void begin() {
		enable(position);
		enable(normal);
		enable(textureCoord);
	}

	@Override
	public final void end() {
		disable(position);
		disable(normal);
		disable(textureCoord);
	}

	@Override
	public final void setVertexBuffer(FloatBuffer vertices) {
		// Offsets count floats: 0, 3 and 6 become bytes 0, 12 and 24 within each 32-byte vertex.
		pointer(position, 3, vertices, 0);
		pointer(normal, 3, vertices, 3);
		pointer(textureCoord, 2, vertices, 6);
	}

	/**
	 * Sets myColour, blending, depth writes, the light and the eye position. A null material means
	 * the default one.
	 */
	@Override
	public final void apply(Material material, long now) {
		Material m = material != null ? material : defaultMaterial;
		if (colour >= 0) {
			GLES20.glUniform4fv(colour, 1, m.colour, 0);
		}
		if (m.enabled) {
			GLES20.glEnable(GLES20.GL_BLEND);
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		} else {
			GLES20.glDisable(GLES20.GL_BLEND);
		}
		GLES20.glDepthMask(m.depthWrite);
		if (sun >= 0) {
			GLES20.glUniform4fv(sun, 1, SUN, 0);
		}
		if (light >= 0) {
			GLES20.glUniform4fv(light, 1, SUN, 0);
		}
		// Without an eye position, the uniform keeps whatever value the program last held.
		if (eye >= 0 && m.eyePosition != null) {
			GLES20.glUniform4fv(eye, 1, m.eyePosition, 0);
		}
	}

	/**
	 * A part colour; an all-zero colour (a textured part) leaves myColour as the material set it.
	 */
	@Override
	public final void setPartColour(float r, float g, float b, float a) {
		// Any alpha of 0 or below is ignored, so (1, 0, 0, 0) also leaves myColour unchanged.
		if (colour >= 0 && a > 0) {
			GLES20.glUniform4f(colour, r, g, b, a);
		}
	}

	@Override
	public final void setMvpMatrix(float[] mvp) {
		GLES20.glUniformMatrix4fv(mvpMatrix, 1, false, mvp, 0);
	}

	@Override
	public final void setViewMatrices(float[] viewProjection, float[] eyeDirection) {
		if (viewMatrix >= 0) {
			GLES20.glUniformMatrix4fv(viewMatrix, 1, false, viewProjection, 0);
		}
	}

	@Override
	public final void setWorldMatrix(float[] matrix) {
		if (worldMatrix >= 0) {
			GLES20.glUniformMatrix4fv(worldMatrix, 1, false, matrix, 0);
		}
	}

	@Override
	public final Material getMaterial() {
		return defaultMaterial;
	}

	@Override
	public final boolean isValid() {
		return program.isValid();
	}

	private static void enable(int attribute) {
		if (attribute >= 0) {
			GLES20.glEnableVertexAttribArray(attribute);
		}
	}

	private static void disable(int attribute) {
		if (attribute >= 0) {
			GLES20.glDisableVertexAttribArray(attribute);
		}
	}

	private static void pointer(int attribute, int size, FloatBuffer vertices, int offset) {
		if (attribute < 0) {
			return;
		}
		if (vertices == null) {
			// A null buffer means the data sits in the bound array buffer, and the float offset
			// becomes a byte offset: the normal's 3 becomes 12.
			GLES20.glVertexAttribPointer(attribute, size, GLES20.GL_FLOAT, false, STRIDE, offset * 4);
		} else {
			// The pointer reads from the buffer's current position, so that position is moved to
			// the attribute's first float. It stays there after the call.
			vertices.position(offset);
			GLES20.glVertexAttribPointer(attribute, size, GLES20.GL_FLOAT, false, STRIDE, vertices);
		}
	}
}
