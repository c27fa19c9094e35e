package com.ixbetor.render;

import java.nio.FloatBuffer;

/**
 * A shader program with its uniforms, as NodeDrawer uses it: use, apply the material, set the
 * matrices, then per part begin, point at the vertices, colour, draw, and end.
 */
public interface Renderer {
	void begin();

	/**
	 * A null buffer means the vertices come from the bound VBO.
	 */
	void setVertexBuffer(FloatBuffer vertices);

	void apply(Material material, long now);

	void setPartColour(float r, float g, float b, float a);

	void setMvpMatrix(float[] mvp);

	void setViewMatrices(float[] viewProjection, float[] eye);

	/**
	 * Must come before apply and the matrix setters, because GL uniforms go to the program in use.
	 */
	void use();

	void setWorldMatrix(float[] matrix);

	Material getMaterial();

	boolean isValid();

	void end();
}
