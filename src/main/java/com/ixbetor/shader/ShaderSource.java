package com.ixbetor.shader;

/**
 * GLSL source text of one shader stage.
 */
public interface ShaderSource {
	String getSource();
}
