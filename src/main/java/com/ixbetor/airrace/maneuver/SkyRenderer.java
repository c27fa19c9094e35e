/*
 * Draws a sky dome each frame, scaled by 5000 and moved horizontally to the scene's eye position,
 * with its height fixed at -50. The render item is created on the first frame with the sky
 * renderer and no material, then reinserted on later frames.
 */
package com.ixbetor.airrace.maneuver;

import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.mesh.SkydomeModel;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.RenderItem;
import com.ixbetor.render.RenderQueue;
import com.ixbetor.render.TransformMatrix;
import com.ixbetor.render.node.RenderNode;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;

public final class SkyRenderer extends RenderNode implements Updatable
{
	private static ModelSource skyMaterial;
	private RenderItem skyMesh;

	static
	{
		skyMaterial = new Mesh(new SkydomeModel());
	}
	
	@Override
	public final void drawFrame(final RenderState scene)
	{
		final TransformMatrix transform = scene.modelMatrix;
		final float[] eyePosition = scene.eyePosition;
		// Keep the sky centred on the viewer
		transform.translate(eyePosition[0], -50.0f, eyePosition[2]);
		transform.scale(5000.0f);
		final RenderQueue animUpdates = scene.animTemp;
		if (this.skyMesh == null)
		{
			this.skyMesh = animUpdates.createNodeFromTransform(4201, SkyRenderer.skyMaterial, transform, Palette.instance.sky, null);
		}
		else
		{
			animUpdates.insertWithTransform(this.skyMesh, transform);
		}
	}
}
