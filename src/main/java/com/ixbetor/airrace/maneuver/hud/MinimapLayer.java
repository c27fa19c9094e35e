/*
 * Contract for a minimap source: two texture handles, a per-frame update, a target count and
 * deferred map uploads.
 */
package com.ixbetor.airrace.maneuver.hud;

import com.ixbetor.Refreshable;
import com.ixbetor.render.CacheKey;

public interface MinimapLayer extends Refreshable {
	public CacheKey getMapTexture();
	public CacheKey getMarkerTexture();
	void update(float[] position, float[] direction);
	int getMarkerCount();
	boolean hasChanges();
	void flush();
	void release();
}
