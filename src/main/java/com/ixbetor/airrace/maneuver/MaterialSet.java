/*
 * Bundles the four model sources that GroundObjectRenderer unpacks, in argument order, into its
 * near, far, side and shadow materials.
 */
package com.ixbetor.airrace.maneuver;

import com.ixbetor.render.ModelSource;

public final class MaterialSet
{
	final ModelSource bodyMaterial;
	final ModelSource controlMaterial;
	final ModelSource engineMaterial;
	final ModelSource cockpitMaterial;
	
	public MaterialSet(final ModelSource body, final ModelSource control, final ModelSource engine, final ModelSource cockpit)
	{
		super();
		this.bodyMaterial = body;
		this.controlMaterial = control;
		this.engineMaterial = engine;
		this.cockpitMaterial = cockpit;
	}
}
