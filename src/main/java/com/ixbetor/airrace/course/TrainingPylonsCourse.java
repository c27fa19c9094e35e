/*
 * Adds eight labelled signs to the scene's children after the base TrackBuilder setup. Seven Tail
 * objects are placed 500 apart along y from 500 to 3500, mostly at x = 0 and twice at x = -200
 * with 180 as the third argument. They are followed by one large Wing near y = 3934. Each sign is
 * held as a Plane so that its label can be set before it is added.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;
import com.ixbetor.airrace.maneuver.Wing;

import java.util.ArrayList;

/**
 * Just some signs used for showing various messages on the course.
 */
public final class TrainingPylonsCourse extends TrackBuilder {

	public TrainingPylonsCourse(GameContext ctx) {
		super(ctx);
	}

	
	@Override
	protected final void populate(RaceScene scene) {
		
		super.populate(scene);	
		
		final ArrayList placeables = scene.children;
		
		Waypoint.create(0.0000f, 0.0000f, 100.0000f, null);
		
		Plane sign = new Tail(0.0000f, 500.0000f, -11.3100f);
		sign.label = "Keep Right";
		placeables.add(sign);
		
		sign = new Tail(-200.0000f, 1000.0000f, 180.0000f);
		sign.label = "Keep Left";
		placeables.add(sign);
		
		sign = new Tail(0.0000f, 1500.0000f, 11.3100f);
		sign.label = "Keep Right";
		placeables.add(sign);
		
		sign = new Tail(0.0000f, 2000.0000f, -11.3100f);
		sign.label = "Fly low for bonuses";
		placeables.add(sign);
		
		sign = new Tail(-200.0000f, 2500.0000f, 180.0000f);
		sign.label = "Under 100ft earns 0.1s";
		placeables.add(sign);
		
		sign = new Tail(0.0000f, 3000.0000f, 11.3100f);
		sign.label = "Under 50ft earns 0.25s";
		placeables.add(sign);
		
		sign = new Tail(0.0000f, 3500.0000f, 1.4500f);
		sign.label = "Under 25ft earns 0.5s";
		placeables.add(sign);
		
		// Wing.createLarge returns a value assignable to Plane, so the same local and label
		// assignment serve for the final sign.
		sign = Wing.createLarge(23.6500f, 3934.2002f, 0.0000f);
		sign.label = "Go between the gates";
		placeables.add(sign);
	}
}
