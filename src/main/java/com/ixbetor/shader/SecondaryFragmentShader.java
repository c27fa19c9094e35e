/*
 * Builds a fragment shader that outputs the texel at vTextureCoord unchanged, alpha included.
 */
package com.ixbetor.shader;

// Fragment shader: plain texture colour
public final class SecondaryFragmentShader implements ShaderSource
{
	@Override
	public final String getSource()
	{
		final StringBuilder b = new StringBuilder();
		final int lim = 8;
		// With sTexture as the only uniform, no myColour tint or fade reaches the output;
		// vTextureCoord is whatever the vertex stage wrote, such as the camera-direction
		// coordinate of the secondary vertex shader.
		for (int i = 0; i < lim; ++i)
		{
			if (i == 0)
				b.append("precision mediump float;");
			else if (i == 1)
				b.append("varying vec2 vTextureCoord;");
			else if (i == 2)
				b.append("uniform sampler2D sTexture;");

			else if (i == 3)
				b.append("void main(){");

			else if (i == 4)
				b.append("float ambient=0.3;");
			else if (i == 5)
				b.append("vec4 textureCol=texture2D(sTexture,vTextureCoord);");
			else if (i == 6)
				b.append("gl_FragColor=textureCol;");
			else if (i == 7)
				b.append("}");
		}
		return b.toString();
	}
}
