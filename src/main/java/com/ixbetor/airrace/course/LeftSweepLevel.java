/*
 * Builds a short course of five Waypoint gates, each linked to the one created before it; the
 * first links to a start point at (0, 0) that is never added.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;

import java.util.ArrayList;

public final class LeftSweepLevel extends TrackBuilder {
	public LeftSweepLevel(GameContext context) {
		super(context);
	}
	
	@Override
	protected final void populate(RaceScene scene) {
		super.populate(scene);
		
		ArrayList children = scene.children;
		
		// -0 is plain integer 0.
		Waypoint a = Waypoint.create(-0, 100, 100, Waypoint.create(-0, -0, 100, null));
		children.add(a);
		
		Waypoint b = Waypoint.create(35.19f, 201.15f, 100, a);
		children.add(b);

		Waypoint c = Waypoint.create(108.95f, 265.6f, 100, b);
		children.add(c);

		Waypoint d = Waypoint.create(207.69f, 304.19f, 100, c);
		children.add(d);

		Waypoint e = Waypoint.create(320.01f, 317.78f, 100, d);
		children.add(e);
	}
}
