/*
 * Paints a fixed north-up minimap of the Target children of the active RaceScene onto a 256-pixel
 * bitmap texture, with a separate transparent texture holding only the player's dot. The
 * constructor finds the targets' x/z bounds, squares them, draws each target once and registers
 * itself as each target's listener. onChanged repaints one target and sets a flag, which flush
 * clears after uploading the map. update repaints and uploads the player dot on each call with a
 * position.
 */
package com.ixbetor.airrace.maneuver.hud;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.ChangeListener;
import com.ixbetor.airrace.maneuver.Target;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.Texture;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.Updatable;

import java.util.ArrayList;

public final class NorthUpMinimap implements MinimapLayer, ChangeListener {
	
	private boolean changed;
	private final int count;
	private final Texture mapTarget;
	private final Texture markerTarget;
	
	private Paint paint;
	private final Canvas mapCanvas;
	private final Canvas markerCanvas;
	private final float drawWidth;
	private final float drawHeight;
	private float minX;
	private float minY;
	private final float rangeX;
	private final float rangeY;
	
	private final float markerRadius;
	private final float ownRadius;
	private final float padding;
	
	public NorthUpMinimap() {
		this.markerTarget = new Texture(256, 256);
		this.markerTarget.fillColour = 0;
		this.markerTarget.allocate();
		this.markerTarget.createBitmap();
		this.markerCanvas = this.markerTarget.canvas;
		this.markerTarget.upload(true);
		
		this.mapTarget = new Texture(256, 256);
		this.mapTarget.fillColour = 0x66000000;
		this.mapTarget.allocate();
		
		this.padding = 25.6f;
		this.markerRadius = 5.12f;
		this.ownRadius = 6.4f;
		
		this.paint = new Paint();
		this.paint.setAntiAlias(true);
		this.paint.setARGB(255, 255, 0, 0);
		
		ArrayList sceneChildren = ((RaceScene)InputDispatcher.Instance.activeScene).children;
		// With no targets, minX and minY stay at 200000 and the maxima at -200000.
		this.minX = 200000f;
		this.minY = 200000f;
		float maxY = -200000f;
		float maxX = -200000f;
		for (int index = 0; index < sceneChildren.size(); index++) {
			Updatable child = (Updatable) sceneChildren.get(index);
			if (!(child instanceof Target)) continue;
			
			Target target = (Target)child;
			float x = target.getX();
			float y = target.getZ();
			
			if (x > maxX) {
				maxX = x;
			}
			
			if (y > maxY) {
				maxY = y;
			}
			
			if (x < this.minX) {
				this.minX = x;
			}
			
			if (y < this.minY) {
				this.minY = y;
			}
		}
		
		float spanX = maxX - this.minX;
		float spanY = maxY - this.minY;
		
		// Square the bounds so both axes share one scale, centring the shorter axis
		if (spanX != 0f || spanY != 0f) {
			
			// Example: spans of 100 on x and 300 on z move minX back by 100 and make both spans
			// 300, centring the narrow axis.
			if (spanX < spanY) {
				this.minX -= (spanY - spanX) / 2f;
				spanX = spanY;
			}
			
			if (spanY < spanX) {
				this.minY -= (spanX - spanY) / 2f;
				spanY = spanX;
			}
			
		} else {
			// All targets sit on one point, so a unit span avoids dividing by zero in drawMarker.
			spanY = 1;
			spanX = 1;
		}
		
		this.rangeX = spanX;
		this.rangeY = spanY;
		
		this.mapTarget.createBitmap();
		this.mapCanvas = this.mapTarget.canvas;
		
		// 256 minus 2 × 25.6 leaves 204.8 pixels per axis for marker centres.
		this.drawWidth = 256f - this.padding * 2f;
		this.drawHeight = 256f - this.padding * 2f;
		
		int markers = 0;
		
		int index;
		
		// Counts the targets and subscribes to each one, so onChanged can repaint them later; the
		// map is uploaded only after the loop.
		for (index = 0; index < sceneChildren.size(); index++) {
			Updatable child = (Updatable) sceneChildren.get(index);
			if (!(child instanceof Target)) continue;
			drawTarget(this.mapCanvas, (Target)child);
			markers++;
			((Target)child).setListener(this);
		}
		
		this.mapTarget.upload(true);
		this.count = markers;
	}
	
	/**
	 * Normalises x and z to 0..1 within the squared bounds and clamps points outside them to the
	 * edge. Both axes are then flipped: the minimum x lands at pixel 230.4 and the maximum at
	 * 25.6, and z works the same way vertically. A point midway maps to 128.
	 */
	private void drawMarker(Canvas canvas, float x, float y, float radius) {
		float u = (x - this.minX) / this.rangeX;
		float v = (y - this.minY) / this.rangeY;
		
		if (u < 0f) {
			u = 0f;
		}
		
		if (u > 1f) {
			u = 1f;
		}
		
		if (v < 0f) {
			v = 0f;
		}
		
		if (v > 1f) {
			v = 1f;
		}
		
		float px = this.padding + (1f - u) * this.drawWidth;
		float py = this.padding + (1f - v) * this.drawHeight;
		canvas.drawCircle(px, py, radius, this.paint);
	}
	
	private void drawTarget(Canvas canvas, Target target) {
		float x = target.getX();
		float y = target.getZ();
		float alpha = 255f;
		float[] colour = target.getColour();
		// Target colour channels are treated as 0..1 and scaled to 0..255; alpha is always opaque.
		this.paint.setARGB((int) alpha, (int) (colour[0] * 255f), (int) (colour[1] * 255f), (int) (colour[2] * 255f));
		this.drawMarker(canvas, x, y, this.markerRadius);
	}
	
	@Override
	public final CacheKey getMapTexture() {
		return this.mapTarget.handle;
	}
	
	@Override
	public final void onChanged(Target target) {
		// Draws over the existing map without clearing it, so any earlier dot for this target is
		// not erased; the texture gets the change only when flush runs.
		this.drawTarget(this.mapCanvas, target);
		this.changed = true;
	}
	
	@Override
	public final void update(float[] position, float[] direction) {
		// A null position leaves the previous marker texture untouched.
		if (position == null) return;
		
		this.markerTarget.fill(0);
		this.paint.setARGB(255, 12, 100, 134);
		// Uses elements 0 and 2 as the ground plane, matching the x and z values of targets.
		this.drawMarker(this.markerCanvas, position[0], position[2], this.ownRadius);
		this.markerTarget.update();
	}
	
	@Override
	public final void refresh() {
		this.mapTarget.delete();
		this.markerTarget.delete();
	}
	
	@Override
	public final CacheKey getMarkerTexture() {
		return this.markerTarget.handle;
	}
	
	@Override
	public final int getMarkerCount() {
		return this.count;
	}
	
	@Override
	public final boolean hasChanges() {
		return this.changed;
	}
	
	@Override
	public final void flush() {
		this.mapTarget.update();
		this.changed = false;
	}
	
	@Override
	public final void release() {
		// Recycles only the bitmaps; refresh is the method that deletes the textures.
		this.mapTarget.recycleBitmap();
		this.markerTarget.recycleBitmap();
	}
}
