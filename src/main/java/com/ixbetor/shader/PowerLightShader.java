/*
 * Supplies a GLSL ES fragment shader that glows red near the borders of the texture-coordinate
 * square. For each fragment it adds up the tenth powers of x, y, 1-x and 1-y, and writes that sum
 * as the red channel, with green and blue 0.0 and alpha 1.0. It reads only vTextureCoord, declared
 * as the vec2 that MatrixShader and WorldMatrixShader write. Each call builds the text afresh, one
 * character at a time.
 */
package com.ixbetor.shader;

public final class PowerLightShader implements ShaderSource {
	@Override
	public final String getSource() {
		// Precision is declared first because fragment shaders in GLSL ES have no default float
		// precision.
		StringBuilder stringbuilder = new StringBuilder().append('p').append('r').append('e').append('c').append('i');
		stringbuilder.append('s').append('i').append('o').append('n').append(' ').append('m').append('e').append('d');
		stringbuilder.append('i').append('u').append('m').append('p').append(' ').append('f').append('l').append('o');
		stringbuilder.append('a').append('t').append(';').append('v').append('a').append('r').append('y').append('i');
		stringbuilder.append('n').append('g').append(' ').append('v').append('e').append('c').append('2').append(' ');
		stringbuilder.append('v').append('T').append('e').append('x').append('t').append('u').append('r').append('e');
		stringbuilder.append('C').append('o').append('o').append('r').append('d').append(';').append('u').append('n');
		stringbuilder.append('i').append('f').append('o').append('r').append('m').append(' ').append('v').append('e');
		stringbuilder.append('c').append('4').append(' ').append('m').append('y').append('C').append('o').append('l');
		stringbuilder.append('o').append('u').append('r').append(';').append('v').append('o').append('i').append('d').append(' ');
		// The exponent 10.0 keeps the sum tiny except near an edge. At the centre (0.5, 0.5) it is
		// 4 * 0.5^10 ≈ 0.0039, at an edge midpoint (0, 0.5) about 1.002, and at a corner (0, 0)
		// 2.0. GLSL leaves pow undefined for a negative base, so coordinates outside [0, 1] give
		// undefined results.
		stringbuilder.append('m').append('a').append('i').append('n').append('(').append(')').append('{').append('f');
		stringbuilder.append('l').append('o').append('a').append('t').append(' ').append('r').append('e').append('s');
		stringbuilder.append('=').append('p').append('o').append('w').append('(').append('v').append('T').append('e');
		stringbuilder.append('x').append('t').append('u').append('r').append('e').append('C').append('o').append('o');
		stringbuilder.append('r').append('d').append('.').append('x').append(',').append('1').append('0').append('.');
		stringbuilder.append('0').append(')').append('+').append('p').append('o').append('w').append('(').append('v');
		stringbuilder.append('T').append('e').append('x').append('t').append('u').append('r').append('e').append('C');
		stringbuilder.append('o').append('o').append('r').append('d').append('.').append('y').append(',').append('1');
		stringbuilder.append('0').append('.').append('0').append(')').append('+').append('p').append('o').append('w');
		stringbuilder.append('(').append('1').append('.').append('0').append('-').append('v').append('T').append('e');
		stringbuilder.append('x').append('t').append('u').append('r').append('e').append('C').append('o').append('o');
		stringbuilder.append('r').append('d').append('.').append('x').append(',').append('1').append('0').append('.');
		stringbuilder.append('0').append(')').append('+').append('p').append('o').append('w').append('(').append('1');
		stringbuilder.append('.').append('0').append('-').append('v').append('T').append('e').append('x').append('t');
		stringbuilder.append('u').append('r').append('e').append('C').append('o').append('o').append('r').append('d');
		stringbuilder.append('.').append('y').append(',').append('1').append('0').append('.').append('0').append(')');
		// Sums above 1.0, as along edges and at corners, are clamped to full red when written to a
		// normalized fixed-point colour buffer.
		stringbuilder.append(';').append('g').append('l').append('_').append('F').append('r').append('a').append('g');
		stringbuilder.append('C').append('o').append('l').append('o').append('r').append('=').append('v').append('e');
		stringbuilder.append('c').append('4').append('(').append('r').append('e').append('s').append(',').append('0');
		stringbuilder.append('.').append('0').append(',').append('0').append('.').append('0').append(',').append('1');
		stringbuilder.append('.').append('0').append(')').append(';').append('}');
		return stringbuilder.toString();
	}
}
