/*
 * Supplies a GLSL ES vertex shader as a string. The shader multiplies each vertex's aPosition by
 * the uMVPMatrix uniform to get gl_Position, and copies aTextureCoord unchanged into the
 * vTextureCoord varying. Every call builds the text one character at a time in a new
 * StringBuilder, so calls and instances share no state.
 */
package com.ixbetor.shader;

public final class MatrixShader implements ShaderSource {
	@Override
	public final String getSource() {
		// The text has no newlines, only single spaces and semicolons between tokens, and GLSL
		// accepts that. A preprocessor directive added here would need a line of its own, so a
		// '\n' would have to be appended before and after it.
		StringBuilder stringbuilder = new StringBuilder().append('u').append('n').append('i').append('f').append('o').append(
				'r').append('m');
		// Host code looks up uMVPMatrix, aPosition and aTextureCoord by these exact strings, so
		// renaming any of them here means renaming the host lookups too.
		stringbuilder.append(' ').append('m').append('a').append('t').append('4').append(' ').append('u');
		stringbuilder.append('M').append('V').append('P').append('M').append('a').append('t').append('r').append('i').append('x');
		stringbuilder.append(';').append('a').append('t').append('t').append('r').append('i').append('b').append('u').append('t');
		stringbuilder.append('e').append(' ').append('v').append('e').append('c').append('4').append(' ').append('a');
		stringbuilder.append('P').append('o').append('s').append('i').append('t').append('i').append('o').append('n').append(';');
		stringbuilder.append('a').append('t').append('t').append('r').append('i').append('b').append('u').append('t').append('e');
		stringbuilder.append(' ').append('v').append('e').append('c').append('2').append(' ').append('a').append('T');
		stringbuilder.append('e').append('x').append('t').append('u').append('r').append('e').append('C').append('o').append('o');
		stringbuilder.append('r').append('d').append(';').append('v').append('a').append('r').append('y').append('i').append('n');
		stringbuilder.append('g').append(' ').append('v').append('e').append('c').append('2').append(' ').append('v').append('T');
		stringbuilder.append('e').append('x').append('t').append('u').append('r').append('e').append('C').append('o').append('o');
		stringbuilder.append('r').append('d').append(';').append('v').append('o').append('i').append('d').append(' ').append('m');
		stringbuilder.append('a').append('i').append('n').append('(').append(')').append('{').append('g').append('l');
		stringbuilder.append('_').append('P').append('o').append('s').append('i').append('t').append('i').append('o').append('n');
		stringbuilder.append('=').append('u').append('M').append('V').append('P').append('M').append('a').append('t').append('r');
		stringbuilder.append('i').append('x').append('*').append('a').append('P').append('o').append('s').append('i').append('t');
		stringbuilder.append('i').append('o').append('n').append(';').append('v').append('T').append('e').append('x').append('t');
		stringbuilder.append('u').append('r').append('e').append('C').append('o').append('o').append('r').append('d').append('=');
		stringbuilder.append('a').append('T').append('e').append('x').append('t').append('u').append('r').append('e').append('C');
		stringbuilder.append('o').append('o').append('r').append('d').append(';').append('}');
		// A fragment shader linked with this one must declare vTextureCoord as a vec2.
		// PhysicalDiffuseShader, PhysicalShader and PowerLightShader all declare it that way.
		return stringbuilder.toString();
	}
}
