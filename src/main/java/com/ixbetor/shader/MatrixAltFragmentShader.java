/*
 * Builds a fragment shader that draws the texture turned half a turn, where myColour can only
 * lower its alpha.
 */
package com.ixbetor.shader;

// Fragment shader: texture sampled at mirrored coordinates, alpha limited by myColour
public final class MatrixAltFragmentShader implements ShaderSource
{
	@Override
	public final String getSource()
	{
		final StringBuilder b = new StringBuilder();
		final int lim = 10;
		// Subtracting from (1,1) flips both axes, so (0.25,0.1) samples (0.75,0.9); a texel alpha
		// 0.8 under myColour alpha 0.5 becomes 0.5, and myColour's RGB has no effect.
		for (int i = 0; i < lim; ++i)
		{
			if (i == 0)
				b.append("precision mediump float;");
			else if (i == 1)
				b.append("varying vec2 vTextureCoord;");
			else if (i == 2)
				b.append("uniform vec4 myColour;");
			else if (i == 3)
				b.append("uniform sampler2D sTexture;");
			else if (i == 4)
				b.append("void main(){");
			
			else if (i == 5)
				b.append("vec2 reverse=vec2(1.0,1.0);");
			else if (i == 6)
				b.append("vec4 colour=texture2D(sTexture,reverse-vTextureCoord);");
			else if (i == 7)
				b.append("colour.w=min(myColour.w,colour.w);");
			else if (i == 8)
				b.append("gl_FragColor=colour;");
			else if (i == 9)
				b.append("}");
		}
		return b.toString();
	}
}
