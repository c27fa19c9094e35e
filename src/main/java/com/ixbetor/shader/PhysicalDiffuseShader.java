/*
 * Supplies a GLSL ES fragment shader for textured diffuse lighting with a fixed ambient floor. It
 * samples sTexture at vTextureCoord, measures how directly the interpolated normal faces
 * uSunDirection, and scales the whole texel, alpha included, by a factor between 0.5 and 1.0. Its
 * varyings vTextureCoord (vec2) and vNormalCoord (vec4) match by name and type the ones
 * WorldMatrixShader writes. The source is assembled character by character in a new StringBuilder
 * on each call.
 */
package com.ixbetor.shader;

public final class PhysicalDiffuseShader implements ShaderSource {
	@Override
	public final String getSource() {
		// The precision statement must lead the text, since fragment shaders in GLSL ES have no
		// default float precision.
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
		// ambient is the lower bound of the light factor. Surfaces facing away from the sun still
		// get half the texture's brightness instead of going black.
		stringbuilder.append('f').append('l').append('o').append('a').append('t').append(' ').append('a').append('m');
		stringbuilder.append('b').append('i').append('e').append('n').append('t').append('=').append('0').append('.');
		// The texel is fetched once and used only in the final multiply. Its alpha is scaled
		// together with its colour.
		stringbuilder.append('5').append(';').append('v').append('e').append('c').append('4').append(' ').append('t');
		stringbuilder.append('e').append('x').append('t').append('u').append('r').append('e').append('C').append('o');
		stringbuilder.append('l').append('=').append('t').append('e').append('x').append('t').append('u').append('r');
		stringbuilder.append('e').append('2').append('D').append('(').append('s').append('T').append('e').append('x');
		stringbuilder.append('t').append('u').append('r').append('e').append(',').append('v').append('T').append('e');
		stringbuilder.append('x').append('t').append('u').append('r').append('e').append('C').append('o').append('o');
		// Only xyz of the normal is used, and it is renormalized here. Linear interpolation
		// between vertices shortens unit vectors, and any uniform scale in the world matrix
		// changes their length.
		stringbuilder.append('r').append('d').append(')').append(';').append('v').append('e').append('c').append('3');
		stringbuilder.append(' ').append('n').append('o').append('r').append('m').append('a').append('l').append('C');
		stringbuilder.append('o').append('o').append('r').append('d').append('=').append('n').append('o').append('r');
		stringbuilder.append('m').append('a').append('l').append('i').append('z').append('e').append('(').append('v');
		stringbuilder.append('N').append('o').append('r').append('m').append('a').append('l').append('C').append('o');
		stringbuilder.append('o').append('r').append('d').append('.').append('x').append('y').append('z').append(')');
		// uSunDirection is normalized per fragment too, so host code may pass any non-zero length.
		// GLSL leaves normalize of a zero vector undefined.
		stringbuilder.append(';').append('v').append('e').append('c').append('3').append(' ').append('s').append('u');
		stringbuilder.append('n').append('C').append('o').append('o').append('r').append('d').append('=').append('n');
		stringbuilder.append('o').append('r').append('m').append('a').append('l').append('i').append('z').append('e');
		stringbuilder.append('(').append('u').append('S').append('u').append('n').append('D').append('i').append('r');
		stringbuilder.append('e').append('c').append('t').append('i').append('o').append('n').append('.').append('x');
		// clamp keeps NdotL in [0, 1], so normals facing away from the sun (negative dot product)
		// get no diffuse term, only ambient.
		stringbuilder.append('y').append('z').append(')').append(';').append('f').append('l').append('o').append('a');
		stringbuilder.append('t').append(' ').append('N').append('d').append('o').append('t').append('L').append('=');
		stringbuilder.append('c').append('l').append('a').append('m').append('p').append('(').append('d').append('o');
		stringbuilder.append('t').append('(').append('n').append('o').append('r').append('m').append('a').append('l');
		stringbuilder.append('C').append('o').append('o').append('r').append('d').append(',').append('s').append('u');
		stringbuilder.append('n').append('C').append('o').append('o').append('r').append('d').append(')').append(',');
		stringbuilder.append('0').append('.').append('0').append(',').append('1').append('.').append('0').append(')');
		// The light factor runs from 0.5 to 1.0. A normal pointing straight at the sun gives 1*0.5
		// + 0.5 = 1.0, one at 60 degrees gives 0.5*0.5 + 0.5 = 0.75, and one perpendicular or
		// facing away gives 0.5.
		stringbuilder.append(';').append('f').append('l').append('o').append('a').append('t').append(' ').append('d');
		stringbuilder.append('i').append('f').append('f').append('u').append('s').append('e').append('=').append('N');
		stringbuilder.append('d').append('o').append('t').append('L').append('*').append('0').append('.').append('5');
		stringbuilder.append('+').append('a').append('m').append('b').append('i').append('e').append('n').append('t');
		// Multiplying the whole vec4 scales alpha as well. An opaque texel (alpha 1.0) on an unlit
		// face is therefore written with alpha 0.5. PhysicalShader does the same lighting but
		// takes alpha from myColour.w instead.
		stringbuilder.append(';').append('g').append('l').append('_').append('F').append('r').append('a').append('g');
		stringbuilder.append('C').append('o').append('l').append('o').append('r').append('=').append('d').append('i');
		stringbuilder.append('f').append('f').append('u').append('s').append('e').append('*').append('t').append('e');
		stringbuilder.append('x').append('t').append('u').append('r').append('e').append('C').append('o').append('l');
		stringbuilder.append(';').append('}');
		return stringbuilder.toString();
	}
}
