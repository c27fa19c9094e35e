/*
 * Supplies a GLSL ES fragment shader that lights a texture by the angle between the surface normal
 * and a sun direction. It keeps the alpha channel out of the lighting by taking it from the
 * myColour uniform. The lit colour is the texel's rgb times a factor from 0.5 to 1.0. It reads
 * vTextureCoord (vec2) and vNormalCoord (vec4), the same varyings WorldMatrixShader writes under
 * those names and types. The string is built one character per append into a new StringBuilder per
 * call, with no cached or shared state.
 */
package com.ixbetor.shader;

public final class PhysicalShader implements ShaderSource {
	@Override
	public final String getSource() {
		// A fragment shader in GLSL ES must state a float precision before using floats, so this
		// statement has to stay first.
		StringBuilder stringbuilder = new StringBuilder().append('p').append('r').append('e').append('c').append('i');
		stringbuilder.append('s').append('i').append('o').append('n').append(' ').append('m').append('e').append('d');
		stringbuilder.append('i').append('u').append('m').append('p').append(' ').append('f').append('l').append('o');
		stringbuilder.append('a').append('t').append(';').append('v').append('a').append('r').append('y').append('i');
		stringbuilder.append('n').append('g').append(' ').append('v').append('e').append('c').append('2').append(' ');
		stringbuilder.append('v').append('T').append('e').append('x').append('t').append('u').append('r').append('e');
		stringbuilder.append('C').append('o').append('o').append('r').append('d').append(';').append('v').append('a');
		stringbuilder.append('r').append('y').append('i').append('n').append('g').append(' ').append('v').append('e');
		stringbuilder.append('c').append('4').append(' ').append('v').append('N').append('o').append('r').append('m');
		stringbuilder.append('a').append('l').append('C').append('o').append('o').append('r').append('d').append(';');
		stringbuilder.append('u').append('n').append('i').append('f').append('o').append('r').append('m').append(' ');
		stringbuilder.append('v').append('e').append('c').append('4').append(' ').append('m').append('y').append('C');
		stringbuilder.append('o').append('l').append('o').append('u').append('r').append(';').append('u').append('n');
		stringbuilder.append('i').append('f').append('o').append('r').append('m').append(' ').append('s').append('a');
		stringbuilder.append('m').append('p').append('l').append('e').append('r').append('2').append('D').append(' ');
		stringbuilder.append('s').append('T').append('e').append('x').append('t').append('u').append('r').append('e');
		stringbuilder.append(';').append('u').append('n').append('i').append('f').append('o').append('r').append('m');
		stringbuilder.append(' ').append('v').append('e').append('c').append('4').append(' ').append('u').append('S');
		stringbuilder.append('u').append('n').append('D').append('i').append('r').append('e').append('c').append('t');
		stringbuilder.append('i').append('o').append('n').append(';').append('v').append('o').append('i').append('d');
		stringbuilder.append(' ').append('m').append('a').append('i').append('n').append('(').append(')').append('{');
		// A fixed 0.5 ambient share means even unlit faces show half the texture's colour.
		stringbuilder.append('f').append('l').append('o').append('a').append('t').append(' ').append('a').append('m');
		stringbuilder.append('b').append('i').append('e').append('n').append('t').append('=').append('0').append('.');
		// The sampled texel supplies the rgb that the light factor scales. Its own alpha is
		// discarded further down.
		stringbuilder.append('5').append(';').append('v').append('e').append('c').append('4').append(' ').append('t');
		stringbuilder.append('e').append('x').append('t').append('u').append('r').append('e').append('C').append('o');
		stringbuilder.append('l').append('=').append('t').append('e').append('x').append('t').append('u').append('r');
		stringbuilder.append('e').append('2').append('D').append('(').append('s').append('T').append('e').append('x');
		stringbuilder.append('t').append('u').append('r').append('e').append(',').append('v').append('T').append('e');
		stringbuilder.append('x').append('t').append('u').append('r').append('e').append('C').append('o').append('o');
		// The normal arrives interpolated and possibly scaled by the world matrix, so its xyz is
		// renormalized before the dot product. Otherwise a shortened normal would darken the
		// fragment.
		stringbuilder.append('r').append('d').append(')').append(';').append('v').append('e').append('c').append('3');
		stringbuilder.append(' ').append('n').append('o').append('r').append('m').append('a').append('l').append('C');
		stringbuilder.append('o').append('o').append('r').append('d').append('=').append('n').append('o').append('r');
		stringbuilder.append('m').append('a').append('l').append('i').append('z').append('e').append('(').append('v');
		stringbuilder.append('N').append('o').append('r').append('m').append('a').append('l').append('C').append('o');
		stringbuilder.append('o').append('r').append('d').append('.').append('x').append('y').append('z').append(')');
		// Normalizing the sun direction here lets host code pass a vector of any non-zero length.
		// A zero vector makes normalize undefined.
		stringbuilder.append(';').append('v').append('e').append('c').append('3').append(' ').append('s').append('u');
		stringbuilder.append('n').append('C').append('o').append('o').append('r').append('d').append('=').append('n');
		stringbuilder.append('o').append('r').append('m').append('a').append('l').append('i').append('z').append('e');
		stringbuilder.append('(').append('u').append('S').append('u').append('n').append('D').append('i').append('r');
		stringbuilder.append('e').append('c').append('t').append('i').append('o').append('n').append('.').append('x');
		// Clamping to [0, 1] stops faces turned away from the sun from pulling the light below
		// ambient, because a negative dot product becomes 0.
		stringbuilder.append('y').append('z').append(')').append(';').append('f').append('l').append('o').append('a');
		stringbuilder.append('t').append(' ').append('N').append('d').append('o').append('t').append('L').append('=');
		stringbuilder.append('c').append('l').append('a').append('m').append('p').append('(').append('d').append('o');
		stringbuilder.append('t').append('(').append('n').append('o').append('r').append('m').append('a').append('l');
		stringbuilder.append('C').append('o').append('o').append('r').append('d').append(',').append('s').append('u');
		stringbuilder.append('n').append('C').append('o').append('o').append('r').append('d').append(')').append(',');
		stringbuilder.append('0').append('.').append('0').append(',').append('1').append('.').append('0').append(')');
		// NdotL is halved and added to ambient. For example, NdotL 0.4 gives 0.4*0.5 + 0.5 = 0.7,
		// so the rgb becomes 70% of the texel.
		stringbuilder.append(';').append('f').append('l').append('o').append('a').append('t').append(' ').append('d');
		stringbuilder.append('i').append('f').append('f').append('u').append('s').append('e').append('=').append('N');
		stringbuilder.append('d').append('o').append('t').append('L').append('*').append('0').append('.').append('5');
		stringbuilder.append('+').append('a').append('m').append('b').append('i').append('e').append('n').append('t');
		// basic scales all four texel channels, but only its xyz is used below.
		stringbuilder.append(';').append('v').append('e').append('c').append('4').append(' ').append('b').append('a');
		stringbuilder.append('s').append('i').append('c').append('=').append('d').append('i').append('f').append('f');
		stringbuilder.append('u').append('s').append('e').append('*').append('t').append('e').append('x').append('t');
		// Alpha comes from myColour.w, not from the texture or the lighting. Opacity therefore
		// stays constant across lit and unlit faces and is set entirely by host code.
		stringbuilder.append('u').append('r').append('e').append('C').append('o').append('l').append(';').append('g');
		stringbuilder.append('l').append('_').append('F').append('r').append('a').append('g').append('C').append('o');
		stringbuilder.append('l').append('o').append('r').append('=').append('v').append('e').append('c').append('4');
		stringbuilder.append('(').append('b').append('a').append('s').append('i').append('c').append('.').append('x');
		stringbuilder.append('y').append('z').append(',').append('m').append('y').append('C').append('o').append('l');
		stringbuilder.append('o').append('u').append('r').append('.').append('w').append(')').append(';').append('}');
		// Each call returns a newly built string. Callers that compile it once should keep their
		// own copy.
		return stringbuilder.toString();
	}
}
