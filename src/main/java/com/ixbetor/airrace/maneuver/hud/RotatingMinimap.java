/*
 * Paints a heading-up minimap on a 256-pixel texture, with the player fixed at the centre. Each
 * Target in the active RaceScene is drawn relative to the player's position and rotated by the
 * heading. The constructor sets the scale from the targets' squared x/z span and subscribes to
 * each target. Each update sets the origin and rotation from its two arrays and redraws the centre
 * dot. It then clears and repaints every target and uploads the map through flush, so hasChanges
 * is false right after any update that had a position.
 */
package com.ixbetor.airrace.maneuver.hud;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.opengl.Matrix;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.ChangeListener;
import com.ixbetor.airrace.maneuver.Target;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.Texture;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.Updatable;

import java.util.ArrayList;

public final class RotatingMinimap implements MinimapLayer, ChangeListener {
	
	private boolean changed;
	private float originX;
	private float originY;
	
	private final int fadeColor;
	private final float[] rotation;
	private final float[] localPoint;
	private final float[] worldPoint;
	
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
	
	public RotatingMinimap() {
		// The map background colour, also used to clear the map on every update.
		this.fadeColor = 0x66000000;
		this.rotation = new float[16];
		Matrix.setIdentityM(this.rotation, 0);
		this.localPoint = new float[4];
		// Scratch vectors reused by drawMarker so drawing allocates nothing; localPoint[1] is
		// never written and stays 0.
		this.worldPoint = new float[4];
		
		this.markerTarget = new Texture(256, 256);
		this.markerTarget.fillColour = 0;
		this.markerTarget.allocate();
		this.markerTarget.createBitmap();
		this.markerCanvas = this.markerTarget.canvas;
		this.markerTarget.upload(true);
		
		this.mapTarget = new Texture(256, 256);
		this.mapTarget.fillColour = this.fadeColor;
		this.mapTarget.allocate();
		
		this.padding = 25.6f;
		this.markerRadius = 5.12f;
		this.ownRadius = 6.4f;
		
		this.paint = new Paint();
		this.paint.setAntiAlias(true);
		this.paint.setARGB(255, 255, 0, 0);
		
		ArrayList sceneChildren = ((RaceScene)InputDispatcher.Instance.activeScene).children;
		// Only the span of the bounds is used: drawMarker scales the rotated offsets by it.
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
			
			if (spanX < spanY) {
				this.minX -= (spanY - spanX) / 2f;
				spanX = spanY;
			}
			
			if (spanY < spanX) {
				this.minY -= (spanX - spanY) / 2f;
				spanY = spanX;
			}
			
		} else {
			// Coincident targets get a span of 1, which prevents division by zero in drawMarker.
			spanY = 1;
			spanX = 1;
		}
		
		this.rangeX = spanX;
		this.rangeY = spanY;
		
		this.mapTarget.createBitmap();
		this.mapCanvas = this.mapTarget.canvas;
		
		this.drawWidth = 256f - this.padding * 2f;
		this.drawHeight = 256f - this.padding * 2f;
		
		int markers = 0;
		
		int index;
		
		// Counts the targets and subscribes to each one. The count stays fixed, even though update
		// re-reads the scene children on every call.
		for (index = 0; index < sceneChildren.size(); index++) {
			Updatable child = (Updatable) sceneChildren.get(index);
			if (!(child instanceof Target)) continue;
			drawTarget(this.mapCanvas, (Target)child);
			markers++;
			((Target)child).setListener(this);
		}
		
		// Until the first update the rotation is the identity and the player sits at the origin.
		this.mapTarget.upload(true);
		this.count = markers;
	}
	
	/**
	 * Example: with rangeX 300, a target 150 units along the rotated x axis from the player gives
	 * u = 1 and px = 25.6, the padding edge; the player itself gives u = v = 0.5, so px = py =
	 * 128.
	 */
	private void drawMarker(Canvas canvas, float x, float y, float radius) {
		// Move into the player's frame, then rotate so the heading points up
		float dx = x - this.originX;
		float dy = y - this.originY;
		this.localPoint[0] = dx;
		this.localPoint[2] = dy;
		this.localPoint[3] = 1f;
		// Only x and z of the rotated vector are used; a rotation about Y keeps them in the ground
		// plane.
		Matrix.multiplyMV(this.worldPoint, 0, this.rotation, 0, this.localPoint, 0);
		
		float vx = this.worldPoint[0];
		float vz = this.worldPoint[2];

		// The player is at the centre. No clamping here, so markers more than half the span away
		// land off the bitmap.
		float u = vx / this.rangeX + 0.5f;
		float v = vz / this.rangeY + 0.5f;
		
		float px = this.padding + (1f - u) * this.drawWidth;
		float py = this.padding + (1f - v) * this.drawHeight;
		canvas.drawCircle(px, py, radius, this.paint);
	}
	
	private void drawTarget(Canvas canvas, Target target) {
		float x = target.getX();
		float y = target.getZ();
		float alpha = 255f;
		float[] colour = target.getColour();
		this.paint.setARGB((int) alpha, (int) (colour[0] * 255f), (int) (colour[1] * 255f), (int) (colour[2] * 255f));
		this.drawMarker(canvas, x, y, this.markerRadius);
	}
	
	@Override
	public final CacheKey getMapTexture() {
		return this.mapTarget.handle;
	}
	
	@Override
	public final void onChanged(Target target) {
		// Draws with the current rotation and origin; the next update wipes the map and repaints
		// every target anyway.
		this.drawTarget(this.mapCanvas, target);
		this.changed = true;
	}
	
	@Override
	public final void update(float[] position, float[] direction) {
		// A null position skips the whole update, leaving origin, rotation and both textures as
		// they were; direction must be non-null whenever position is.
		if (position == null) return;
		
		this.markerTarget.fill(0);
		this.paint.setARGB(255, 12, 100, 134);
		this.originX = position[0];
		this.originY = position[2];
		// Heading angle in degrees from the x and z of direction, minus 90. Direction (0, 0, 1)
		// gives atan2 90° and angle 0, the identity; (1, 0, 0) gives −90°.
		float angle = (float) ((Math.atan2(direction[2], direction[0]) * 180.0) / Math.PI - 90.0);
		Matrix.setRotateM(this.rotation, 0, angle, 0f, 1f, 0f);
		
		// The origin always maps to the centre pixel (128, 128), whatever the rotation.
		this.drawMarker(this.markerCanvas, this.originX, this.originY, this.ownRadius);
		this.markerTarget.update();
		
		// Every target is repainted on each call because all of them shift relative to the player;
		// the fill erases the previous frame's dots.
		this.mapTarget.fill(this.fadeColor);
		ArrayList sceneChildren = ((RaceScene)InputDispatcher.Instance.activeScene).children;
		
		for (int index = 0; index < sceneChildren.size(); index++) {
			Updatable child = (Updatable) sceneChildren.get(index);
			if (!(child instanceof Target)) continue;
			this.drawTarget(this.mapCanvas, (Target)child);
		}
		
		this.flush();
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
		this.mapTarget.recycleBitmap();
		this.markerTarget.recycleBitmap();
	}
}
