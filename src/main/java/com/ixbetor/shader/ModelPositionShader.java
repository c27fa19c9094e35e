/*
 * Supplies a GLSL ES fragment shader that paints a three-dimensional checkerboard. The
 * interpolated vModelPosition is divided into cubes 5 units wide. Cubes whose integer cell indices
 * add up to an odd number take the myColour uniform, and the rest are black with myColour's alpha.
 * The vertex shader this is linked with must write vModelPosition as a vec4 under the same name.
 * Each call builds the text afresh, one character at a time, so calls share no state.
 */
package com.ixbetor.shader;

public final class ModelPositionShader implements ShaderSource {
	@Override
	public final String getSource() {
		// GLSL ES fragment shaders have no default float precision, so "precision mediump float"
		// must come before any float declaration that relies on it.
		StringBuilder stringbuilder = new StringBuilder().append('p').append('r').append('e').append('c').append('i');
		stringbuilder.append('s').append('i').append('o').append('n').append(' ').append('m').append('e').append('d');
		stringbuilder.append('i').append('u').append('m').append('p').append(' ').append('f').append('l').append('o');
		stringbuilder.append('a').append('t').append(';').append('v').append('a').append('r').append('y').append('i');
		stringbuilder.append('n').append('g').append(' ').append('v').append('e').append('c').append('4').append(' ');
		stringbuilder.append('v').append('M').append('o').append('d').append('e').append('l').append('P').append('o');
		stringbuilder.append('s').append('i').append('t').append('i').append('o').append('n').append(';').append('u');
		stringbuilder.append('n').append('i').append('f').append('o').append('r').append('m').append(' ').append('v');
		stringbuilder.append('e').append('c').append('4').append(' ').append('m').append('y').append('C').append('o');
		stringbuilder.append('l').append('o').append('u').append('r').append(';').append('v').append('o').append('i');
		stringbuilder.append('d').append(' ').append('m').append('a').append('i').append('n').append('(').append(')');
		// Dividing by 5.0 sets the cube size, and flooring each component then gives the cell
		// index. For example, position (7, 2, 1) becomes (1.4, 0.4, 0.2), which floors to 1 + 0 +
		// 0 = 1.
		stringbuilder.append('{').append('v').append('e').append('c').append('4').append(' ').append('r').append('e');
		stringbuilder.append('s').append('u').append('l').append('t').append('=').append('v').append('M').append('o');
		stringbuilder.append('d').append('e').append('l').append('P').append('o').append('s').append('i').append('t');
		stringbuilder.append('i').append('o').append('n').append(' ').append('/').append(' ').append('5').append('.');
		stringbuilder.append('0').append(';').append('f').append('l').append('o').append('a').append('t').append(' ');
		stringbuilder.append('s').append('u').append('m').append('f').append('=').append('f').append('l').append('o');
		stringbuilder.append('o').append('r').append('(').append('r').append('e').append('s').append('u').append('l');
		stringbuilder.append('t').append('.').append('x').append(')').append('+').append('f').append('l').append('o');
		stringbuilder.append('o').append('r').append('(').append('r').append('e').append('s').append('u').append('l');
		stringbuilder.append('t').append('.').append('y').append(')').append('+').append('f').append('l').append('o');
		stringbuilder.append('o').append('r').append('(').append('r').append('e').append('s').append('u').append('l');
		// GLSL mod(x, y) is x - y*floor(x/y), so with y = 2.0 the result lies in [0, 2) even when
		// the sum is negative. A sum of -1 gives 1, so cells keep alternating across the origin
		// instead of mirroring.
		stringbuilder.append('t').append('.').append('z').append(')').append(';').append('i').append('n').append('t');
		stringbuilder.append(' ').append('s').append('u').append('m').append('i').append('n').append('t').append('=');
		stringbuilder.append('i').append('n').append('t').append('(').append('m').append('o').append('d').append('(');
		stringbuilder.append('s').append('u').append('m').append('f').append(',').append('2').append('.').append('0');
		// Odd parity (1) takes myColour whole. Even parity zeroes only x, y and z and copies
		// myColour.a into alpha, so the position's own w never reaches the output. For example,
		// (12, 2, 1) floors to 2 + 0 + 0 = 2, which gives black.
		stringbuilder.append(')').append(')').append(';').append('i').append('f').append('(').append('s').append('u');
		stringbuilder.append('m').append('i').append('n').append('t').append('=').append('=').append('1').append(')');
		stringbuilder.append('{').append('r').append('e').append('s').append('u').append('l').append('t').append('=');
		stringbuilder.append('m').append('y').append('C').append('o').append('l').append('o').append('u').append('r');
		stringbuilder.append(';').append('}').append('e').append('l').append('s').append('e').append('{').append('r');
		stringbuilder.append('e').append('s').append('u').append('l').append('t').append('.').append('x').append('=');
		stringbuilder.append('0').append('.').append('0').append(';').append('r').append('e').append('s').append('u');
		stringbuilder.append('l').append('t').append('.').append('y').append('=').append('0').append('.').append('0');
		stringbuilder.append(';').append('r').append('e').append('s').append('u').append('l').append('t').append('.');
		stringbuilder.append('z').append('=').append('0').append('.').append('0').append(';').append('r').append('e');
		stringbuilder.append('s').append('u').append('l').append('t').append('.').append('a').append('=').append('m');
		stringbuilder.append('y').append('C').append('o').append('l').append('o').append('u').append('r').append('.');
		// Every fragment gets an output, because both branches leave result fully set before it is
		// written here.
		stringbuilder.append('a').append(';').append('}').append('g').append('l').append('_').append('F').append('r');
		stringbuilder.append('a').append('g').append('C').append('o').append('l').append('o').append('r').append('=');
		stringbuilder.append('r').append('e').append('s').append('u').append('l').append('t').append(';').append('}');
		return stringbuilder.toString();
	}
}
