/*
 * Builds a fragment shader with Blinn-Phong lighting: light_pos.xyz is normalised as a direction
 * towards the light, the view vector runs from the world-space fragment position to eye_pos, and
 * their normalised sum is the half vector. Diffuse maps N·L onto 0.5..1 (N·L 0.6 gives 0.8) and
 * scales the texel, and the specular (N·H)^32 is added as untinted white. Alpha is fixed at 1.0.
 */
package com.ixbetor.shader;

// Fragment shader: textured diffuse lighting with a specular highlight
public final class LightFragmentShader implements ShaderSource
{
	@Override
	public final String getSource()
	{
		final StringBuilder b = new StringBuilder();
		final int lim = 21;
		// Pieces 13 and 16 are a bare float, and the pieces after them start with a space, so they
		// join to float NdotL and float NdotH.
		for (int i = 0; i < lim; ++i)
		{
			if (i == 0)
				b.append("precision highp float;");
			else if (i == 1)
				b.append("uniform vec4 light_pos;");
			else if (i == 2)
				b.append("uniform vec4 eye_pos;");

			else if (i == 3)
				b.append("varying vec3 vPositionWS;");
			else if (i == 4)
				b.append("varying vec3 vNormalWS;");
			else if (i == 5)
				b.append("varying vec2 vTextureCoord;");
			else if (i == 6)
				b.append("uniform sampler2D sTexture;");
			else if (i == 7)
				b.append("void main(void){");

			else if (i == 8)
				b.append("vec3 textureCol=texture2D(sTexture,vTextureCoord).rgb;");
			else if (i == 9)
				b.append("vec3 Leye=normalize(light_pos.xyz);");
			else if (i == 10)
				b.append("vec3 Neye=normalize(vNormalWS);");
			else if (i == 11)
				b.append("vec3 Veye=normalize(eye_pos.xyz-vPositionWS);");
			else if (i == 12)
				b.append("vec3 Heye=normalize(Leye+Veye);");
			else if (i == 13)
				b.append("float");
			else if (i == 14)
				b.append(" NdotL=clamp(dot(Neye,Leye),0.0,1.0);");
			else if (i == 15)
				b.append("float diffuse=NdotL*0.5+0.5;");
			else if (i == 16)
				b.append("float");
			else if (i == 17)
				b.append(" NdotH=pow(clamp(dot(Neye,Heye),0.0,1.0),32.0);");
			else if (i == 18)
				b.append("vec3 temp=vec3(NdotH)+diffuse*textureCol;");
			else if (i == 19)
				b.append("gl_FragColor=vec4(temp,1.0);");
			else if (i == 20)
				b.append("}");
		}
		return b.toString();
	}
}
