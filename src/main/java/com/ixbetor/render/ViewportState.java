/*
 * Singleton holding the surface size, which starts at 1 by 1, and a quad built from it.
 */
package com.ixbetor.render;

public enum ViewportState {
	Instance;
	
	public float width = 1;
	public float height = 1;
	public Quad viewport;
	
	public final void setSize(int width, int height) {
		this.width = width;
		this.height = height;
		viewport = Quad.create(width, height);
	}
}
