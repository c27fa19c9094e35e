/*
 * Builds a fragment shader that paints each fragment with the uniform myColour alone, reading no
 * texture or varying.
 */
package com.ixbetor.shader;

// Fragment shader: just colour this fragment
public final class BlockFragmentShader implements ShaderSource
{
	@Override
	public final String getSource()
	{
		final StringBuilder b = new StringBuilder();
		final int lim = 5;
		// Appends the pieces in index order; lim must count them all.
		for (int i = 0; i < lim; ++i)
		{
			if (i == 0)
				b.append("precision mediump float;");
			else if (i == 1)
				b.append("uniform vec4 myColour;");

			else if (i == 2)
				b.append("void main(){");

			else if (i == 3)
				b.append("gl_FragColor=myColour;");

			else if (i == 4)
				b.append("}");
		}
		return b.toString();
	}
}
