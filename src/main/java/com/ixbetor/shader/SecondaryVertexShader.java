/*
 * Builds a vertex shader that projects aPosition and takes texture coordinates from the unit
 * direction to uCamera, in aPosition's space.
 */
package com.ixbetor.shader;

// Vertex shader: texture coordinates from the direction towards the camera
public final class SecondaryVertexShader implements ShaderSource
{
	@Override
	public final String getSource()
	{
		final StringBuilder b = new StringBuilder();
		final int lim = 9;
		// With both w at 1 the direction uses xyz only: a camera at (3,0,4) seen from the origin
		// gives (0.6,0), and coordinates span -1..1.
		for (int i = 0; i < lim; ++i)
		{
			if (i == 0)
				b.append("uniform mat4 uMVPMatrix;");
			else if (i == 1)
				b.append("uniform vec4 uCamera;");

			else if (i == 2)
				b.append("attribute vec4 aPosition;");

			else if (i == 3)
				b.append("varying vec2 vTextureCoord;");

			else if (i == 4)
				b.append("void main(){");

			else if (i == 5)
				b.append("gl_Position=uMVPMatrix*aPosition;");
			else if (i == 6)
				b.append("vec4 delta=normalize(uCamera-aPosition);");
			else if (i == 7)
				b.append("vTextureCoord=delta.xy;");

			else if (i == 8)
				b.append("}");
		}
		return b.toString();
	}
}
