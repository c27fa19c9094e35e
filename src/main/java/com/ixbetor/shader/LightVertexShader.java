/*
 * Builds a vertex shader that projects rm_Vertex with view_proj_matrix and passes on the
 * world-space position, the world-space normal and the unchanged texture coordinate. The normal is
 * extended with w 0.0 so world_matrix's translation does not move it; it is renormalised per
 * fragment.
 */
package com.ixbetor.shader;

// Vertex shader: passes world-space position, normal and texture coordinates on
public final class LightVertexShader implements ShaderSource
{
	@Override
	public final String getSource()
	{
		final StringBuilder b = new StringBuilder();
		final int lim = 15;
		// Since gl_Position does not use world_matrix, view_proj_matrix must already include any
		// world transform for the projected and the lit positions to agree.
		for (int i = 0; i < lim; ++i)
		{
			if (i == 0)
				b.append("uniform mat4 view_proj_matrix;");
			else if (i == 1)
				b.append("uniform mat4 world_matrix;");
			else if (i == 2)
				b.append("uniform mat4 view_matrix;");

			else if (i == 3)
				b.append("attribute vec2 aTextureCoord;");
			else if (i == 4)
				b.append("attribute vec4 rm_Vertex;");
			else if (i == 5)
				b.append("attribute vec3 rm_Normal;");

			else if (i == 6)
				b.append("varying vec3 vPositionWS;");
			else if (i == 7)
				b.append("varying vec3 vNormalWS;");
			else if (i == 8)
				b.append("varying vec2 vTextureCoord;");

			else if (i == 9)
				b.append("void main(void){");

			else if (i == 10)
				b.append("vTextureCoord=aTextureCoord;");
			else if (i == 11)
				b.append("gl_Position=view_proj_matrix*rm_Vertex;");
			else if (i == 12)
				b.append("vPositionWS=vec3(world_matrix*rm_Vertex);");
			else if (i == 13)
				b.append("vNormalWS =vec3(world_matrix*vec4(rm_Normal,0.0));");

			else if (i == 14)
				b.append("}");
		}
		return b.toString();
	}
}
