/*
 * Holds a float array field that the empty constructor leaves null.
 */
package com.ixbetor.render;

public final class FloatHolder
{
	float values[];

	FloatHolder()
	{
	}
}
