/*
 * Supplies a GLSL ES vertex shader that projects aPosition with uMVPMatrix, passes aTextureCoord
 * through, and carries the per-vertex normal aNormalCoord into world space with a separate
 * world_matrix uniform. Its two outputs, vTextureCoord (vec2) and vNormalCoord (vec4), are the
 * varyings PhysicalDiffuseShader and PhysicalShader read under the same names and types. Host code
 * has to set both matrices and bind all three attributes by these exact names. The text is
 * assembled character by character in a new StringBuilder each call, so nothing is cached between
 * calls.
 */
package com.ixbetor.shader;

public final class WorldMatrixShader implements ShaderSource {
	@Override
	public final String getSource() {
		// Both matrices are mat4 uniforms, so host code must upload each as 16 floats in the
		// column-major order GLSL expects.
		StringBuilder stringbuilder = new StringBuilder().append('u').append('n').append('i').append('f').append('o').append(
				'r').append('m');
		stringbuilder.append(' ').append('m').append('a').append('t').append('4').append(' ').append('u');
		stringbuilder.append('M').append('V').append('P').append('M').append('a').append('t').append('r').append('i').append('x');
		stringbuilder.append(';').append('u').append('n').append('i').append('f').append('o').append('r').append('m');
		stringbuilder.append(' ').append('m').append('a').append('t').append('4').append(' ').append('w').append('o');
		stringbuilder.append('r').append('l').append('d').append('_').append('m').append('a').append('t').append('r');
		stringbuilder.append('i').append('x').append(';').append('a').append('t').append('t').append('r').append('i');
		stringbuilder.append('b').append('u').append('t').append('e').append(' ').append('v').append('e').append('c');
		stringbuilder.append('4').append(' ').append('a').append('P').append('o').append('s').append('i').append('t');
		stringbuilder.append('i').append('o').append('n').append(';').append('a').append('t').append('t').append('r');
		stringbuilder.append('i').append('b').append('u').append('t').append('e').append(' ').append('v').append('e');
		stringbuilder.append('c').append('2').append(' ').append('a').append('T').append('e').append('x').append('t');
		stringbuilder.append('u').append('r').append('e').append('C').append('o').append('o').append('r').append('d');
		stringbuilder.append(';').append('a').append('t').append('t').append('r').append('i').append('b').append('u');
		stringbuilder.append('t').append('e').append(' ').append('v').append('e').append('c').append('3').append(' ');
		stringbuilder.append('a').append('N').append('o').append('r').append('m').append('a').append('l').append('C');
		stringbuilder.append('o').append('o').append('r').append('d').append(';').append('v').append('a').append('r');
		stringbuilder.append('y').append('i').append('n').append('g').append(' ').append('v').append('e').append('c');
		stringbuilder.append('2').append(' ').append('v').append('T').append('e').append('x').append('t').append('u');
		stringbuilder.append('r').append('e').append('C').append('o').append('o').append('r').append('d').append(';');
		stringbuilder.append('v').append('a').append('r').append('y').append('i').append('n').append('g').append(' ');
		stringbuilder.append('v').append('e').append('c').append('4').append(' ').append('v').append('N').append('o');
		stringbuilder.append('r').append('m').append('a').append('l').append('C').append('o').append('o').append('r');
		stringbuilder.append('d').append(';').append('v').append('o').append('i').append('d').append(' ').append('m');
		// Only uMVPMatrix places the vertex, and world_matrix touches the normal alone. The two
		// must describe the same model transform for the lighting to agree with the geometry that
		// is drawn.
		stringbuilder.append('a').append('i').append('n').append('(').append(')').append('{').append('g').append('l');
		stringbuilder.append('_').append('P').append('o').append('s').append('i').append('t').append('i').append('o');
		stringbuilder.append('n').append('=').append('u').append('M').append('V').append('P').append('M').append('a');
		stringbuilder.append('t').append('r').append('i').append('x').append('*').append('a').append('P').append('o');
		// The texture coordinate is forwarded unchanged, so the fragment shaders sample exactly
		// the interpolated per-vertex coordinates.
		stringbuilder.append('s').append('i').append('t').append('i').append('o').append('n').append(';').append('v');
		stringbuilder.append('T').append('e').append('x').append('t').append('u').append('r').append('e').append('C');
		stringbuilder.append('o').append('o').append('r').append('d').append('=').append('a').append('T').append('e');
		stringbuilder.append('x').append('t').append('u').append('r').append('e').append('C').append('o').append('o');
		// Extending the normal with w = 0.0 drops the matrix's translation column, so only
		// rotation and scale apply. For example, a world_matrix that moves by (10, 0, 0) leaves
		// the normal (0, 1, 0) as (0, 1, 0, 0). Any scale changes the vector's length, which the
		// fragment shaders undo with normalize.
		stringbuilder.append('r').append('d').append(';').append('v').append('N').append('o').append('r').append('m');
		stringbuilder.append('a').append('l').append('C').append('o').append('o').append('r').append('d').append('=');
		stringbuilder.append('w').append('o').append('r').append('l').append('d').append('_').append('m').append('a');
		stringbuilder.append('t').append('r').append('i').append('x').append('*').append('v').append('e').append('c');
		stringbuilder.append('4').append('(').append('a').append('N').append('o').append('r').append('m').append('a');
		stringbuilder.append('l').append('C').append('o').append('o').append('r').append('d').append(',').append('0');
		stringbuilder.append('.').append('0').append(')').append(';').append('}');
		return stringbuilder.toString();
	}
}
