/*
 * Builds a vertex shader that only projects aPosition by uMVPMatrix and writes no varyings, so its
 * fragment stage can read only uniforms.
 */
package com.ixbetor.shader;

// Vertex shader: position transformed by the model-view-projection matrix
public final class BlockVertexShader implements ShaderSource
{
	@Override
	public final String getSource()
	{
		final StringBuilder b = new StringBuilder();
		final int lim = 5;
		// Pieces join with no separators; each ends in a semicolon or a brace.
		for (int i = 0; i < lim; ++i)
		{
			if (i == 0)
				b.append("uniform mat4 uMVPMatrix;");
			else if (i == 1)
				b.append("attribute vec4 aPosition;");

			else if (i == 2)
				b.append("void main(){");

			else if (i == 3)
				b.append("gl_Position=uMVPMatrix*aPosition;");

			else if (i == 4)
				b.append("}");
		}
		return b.toString();
	}
}
