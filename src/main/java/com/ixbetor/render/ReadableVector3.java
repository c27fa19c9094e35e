package com.ixbetor.render;

/**
 * Read access to the three components of a vector.
 */
public interface ReadableVector3 {
	float getX();

	float getY();

	float getZ();
}
