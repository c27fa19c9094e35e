/*
 * Draws a gate marker each frame, sets its colour by its order relative to the current gate, and
 * detects when the viewer crosses it. drawFrame gets that order from gateOffset and passes it to
 * updateColor. It picks a near or far mesh by the horizontal distance to the plane position that
 * PlaneRenderer stores in scene.mvpMatrix. Gates up to three ahead also get a coloured mesh lifted
 * to the current altitude. For the current gate, it calls markPassed or markMissed when the
 * viewer's local side changes. Every render item is created on first use and reinserted on later
 * frames.
 */
package com.ixbetor.airrace.maneuver;

import android.opengl.Matrix;

import com.ixbetor.airrace.Altitude;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.RaceScene;
import com.ixbetor.render.Matrix4;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.RenderItem;
import com.ixbetor.render.RenderQueue;
import com.ixbetor.render.Renderer;
import com.ixbetor.render.TransformMatrix;
import com.ixbetor.render.scene.RenderState;

public abstract class GroundObjectRenderer extends Plane
{
	private final ModelSource nearMaterial;
	private final ModelSource farMaterial;
	private final ModelSource sideMaterial;
	private final ModelSource shadowMaterial;
	/**
	 * These are open bounds on the negated local x of a crossing. A crossing strictly between them
	 * is passed, and any other crossing is missed.
	 */
	private final float visibleMinX;
	private final float visibleMaxX;
	/**
	 * Each of these is created by the first frame that needs it and reinserted on every later
	 * frame.
	 */
	private RenderItem nearMesh;
	private RenderItem farMesh;
	private RenderItem sideMesh;
	private RenderItem sideShadowMesh;
	/**
	 * This is the inverse of the object transform. It is computed on the first frame this is the
	 * current gate and reused after that.
	 */
	private Matrix4 inverseMatrix;
	private final float[] projectedPoint = new float[4];
	/**
	 * This stays false until the first current-gate frame, which stores in wasInside the side of
	 * the local z plane the viewer is on.
	 */
	private boolean initialised;
	private boolean wasInside;
	
	public GroundObjectRenderer(final MaterialSet materials, final float visibleMinX, final float visibleMaxX)
	{
		super();
		this.nearMaterial = materials.bodyMaterial;
		this.farMaterial = materials.controlMaterial;
		this.sideMaterial = materials.engineMaterial;
		this.shadowMaterial = materials.cockpitMaterial;
		this.visibleMinX = visibleMinX;
		this.visibleMaxX = visibleMaxX;
	}
	
	@Override
	protected final void updateColor(final int colorIndex)
	{
		// Alpha is written into the shared colour arrays in place. The listener fires only when a
		// different array is picked, so an alpha change alone does not notify it.
		final float[] originalColourArray = this.material.colour;
		if (colorIndex <= 0)
		{
			if (colorIndex < 0)
			{
				greenColor[3] = 0.0f;
				this.material.colour = greenColor;
			}
			else if (this.flipped)
			{
				this.material.colour = whiteColor;
			}
			else
			{
				this.material.colour = yellowColor;
				yellowColor[3] = 0.5f;
			}
		}
		else
		{
			// Gates 1 to 3 ahead fade out. Index 1 gives (1 - 1/3) × 0.5 ≈ 0.33, index 2 gives ≈
			// 0.17, index 3 gives 0, and gates farther ahead keep alpha 0.
			float n = 0.0f;
			if (colorIndex <= 3)
			{
				final float f = colorIndex / 3.0f;
				n = 1.0f - f;
				n *= 0.5f;
			}
			redColor[3] = n;
			this.material.colour = redColor;
		}
		if (originalColourArray != this.material.colour)
		{
			ChangeListener changeListener = this.listener;
			if (changeListener != null)
			{
				changeListener.onChanged(this);
			}
		}
	}
	
	@Override
	public final void drawFrame(final RenderState scene)
	{
		final RaceScene raceScene = (RaceScene)scene.scene;
		final int colorIndex = this.gateOffset(raceScene);
		this.updateColor(colorIndex);
		// Only the current gate (order 0) is highlighted.
		final boolean current = colorIndex == 0;
		this.setHighlighted(current);
		boolean visible;
		if (!this.highlighted)
		{
			// The first entries of scene.mvpMatrix hold the plane position written by
			// PlaneRenderer.drawFrame. 160000 is 400 squared, so the near mesh is used within 400
			// units in x and z.
			final float dx = this.position.values[0] - scene.mvpMatrix[0];
			final float dz = this.position.values[2] - scene.mvpMatrix[2];
			visible = dz * dz + dx * dx < 160000.0f;
		}
		else
		{
			visible = true;
		}
		final TransformMatrix transform = scene.modelMatrix;
		// The object transform replaces the scene's model matrix outright instead of being
		// multiplied into it.
		System.arraycopy(this.getTransform().values, 0, transform.matrix, 0, 16);
		transform.identity = false;
		final RenderQueue animUpdates = scene.animTemp;
		if (visible)
		{
			if (this.nearMesh != null)
			{
				animUpdates.insertWithTransform(this.nearMesh, transform);
			}
			else
			{
				this.nearMesh = animUpdates.createNodeFromTransform(200, this.nearMaterial, transform);
			}
		}
		else if (this.farMesh != null)
		{
			animUpdates.insertWithTransform(this.farMesh, transform);
		}
		else
		{
			this.farMesh = animUpdates.createNodeFromTransform(3000, this.farMaterial, transform);
		}
		if (colorIndex >= 0)
		{
			if (this.highlighted || colorIndex <= 3)
			{
				if (colorIndex == 0)
				{
					// Detect the camera passing from one side of the object to the other
					boolean wasInside = false;
					final float[] mvpMatrix = scene.mvpMatrix;
					// The inverse is stored on the transform's parent field, with dirty marking
					// that it has been computed. Any other holder of the same Matrix4 can
					// therefore reuse it.
					if (this.inverseMatrix == null)
					{
						final Matrix4 e = this.getTransform();
						if (!e.dirty)
						{
							e.dirty = true;
							final Matrix4 temp = new Matrix4();
							if (Matrix.invertM(temp.values, 0, e.values, 0))
							{
								e.parent = temp;
							}
							else
							{
								e.parent = null;
							}
						}
						this.inverseMatrix = e.parent;
					}
					// This maps the viewer position into the object's local space. The sign of
					// local z shows which side of the gate the viewer is on.
					this.inverseMatrix.transform(mvpMatrix, this.projectedPoint);
					if (!this.initialised)
					{
						if (this.projectedPoint[2] < 0.0f)
						{
							wasInside = true;
						}
						this.wasInside = wasInside;
						this.initialised = true;
					}
					else
					{
						boolean inside = false;
						if (this.projectedPoint[2] < 0.0f)
						{
							inside = true;
						}
						if (this.wasInside != inside)
						{
							final float n4 = -this.projectedPoint[0];
							if (n4 > this.visibleMinX && n4 < this.visibleMaxX)
							{
								this.markPassed(raceScene);
							}
							else
							{
								this.markMissed(raceScene);
							}
						}
					}
				}
				final Renderer renderState = this.flipped ? Palette.instance.mirrored : Palette.instance.textured;
				// This lifts the coloured mesh to the altitude reading minus 20. The near or far
				// mesh was already queued with the untranslated transform.
				transform.translate(0.0f, Altitude.Instance.altitudeMeters - 20.0f, 0.0f);
				if (visible)
				{
					if (this.sideMesh != null)
					{
						animUpdates.insertWithTransform(this.sideMesh, transform);
					}
					else
					{
						this.sideMesh = animUpdates.createNodeFromTransform(5001, this.sideMaterial, transform, renderState, this.material);
					}
				}
				else if (this.sideShadowMesh != null)
				{
					animUpdates.insertWithTransform(this.sideShadowMesh, transform);
				}
				else
				{
					this.sideShadowMesh = animUpdates.createNodeFromTransform(5001, this.shadowMaterial, transform, renderState, this.material);
				}
			}
		}
	}
}
