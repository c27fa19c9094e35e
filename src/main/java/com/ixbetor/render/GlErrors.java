package com.ixbetor.render;

/**
 * Log tag for GL errors.
 */
public final class GlErrors {
	public static final String tag = "GlErrors";
}
