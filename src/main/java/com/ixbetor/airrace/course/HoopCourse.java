/*
 * Builds a course that mixes Tail markers, large Wing markers and waypoints, appended in order to
 * the scene's children after the base setup. Two Tail markers carry a label warning of a 650ft
 * hoop. Each is followed by an approach Tail whose object then seeds the next waypoint.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;
import com.ixbetor.airrace.maneuver.Wing;

import java.util.ArrayList;

/**
 * Course of markers, with warnings before the 650ft hoops.
 */
public final class HoopCourse extends TrackBuilder {

	public HoopCourse(GameContext ctx) {
		super(ctx);
	}

	@Override
	protected final void populate(RaceScene scene) {
		
		// Base setup first, so every marker below is added after it.
		super.populate(scene);
		
		final ArrayList placeables = scene.children;
		
		// Only the outer waypoint is added; the inner one, with a null predecessor, just starts
		// its chain.
		placeables.add(Waypoint.create(0.0000f, 500.0000f, 200.0000f, Waypoint.create(0.0000f, 0.0000f, 200.0000f, null)));
		
			
		placeables.add(new Tail(0.0000f, 1000.0000f, 1.4700f));
		
		placeables.add(new Tail(31.7500f, 1734.2000f, 4.7100f));
		
		placeables.add(new Tail(123.7000f, 2499.8000f, 19.9200f));
		placeables.add(Wing.createLarge(468.69998f, 2939.7000f, 52.3300f));
		
		// Typed as Plane, which holds the label field; the label is set before the add so it is in
		// place when the marker enters the scene.
		Plane hoop = new Tail(913.7000f, 3109.7000f, 81.0600f);
		hoop.label = "650ft Hoop coming up";
		placeables.add(hoop);
		
		Tail approach = new Tail(1453.7000f, 3094.7000f, 93.5400f);
		
		placeables.add(approach);
		
		// approach is reused so the waypoint after each warning starts from the last Tail marker.
		placeables.add(Waypoint.create(2053.7000f, 3039.2002f, 200.0000f, approach));
		
		placeables.add(new Tail(2498.7000f, 3164.2002f, 60.2100f));
		placeables.add(Wing.createLarge(2708.7000f, 3414.2002f, 32.3700f));
		
		placeables.add(new Tail(2853.7000f, 3724.2002f, 28.8900f));
		
		placeables.add(new Tail(3028.7000f, 3994.2002f, 45.0000f));
		
		placeables.add(new Tail(3253.7000f, 4124.2000f, 79.4100f));
		
		placeables.add(new Tail(3643.7000f, 4109.2000f, 105.2900f));
		placeables.add(Wing.createLarge(4003.7000f, 3919.2002f, 138.8400f));
		
		placeables.add(new Tail(4233.7000f, 3434.2998f, 172.1700f));
		
		placeables.add(new Tail(4133.7000f, 2974.2002f, -163.3800f));
		
		placeables.add(new Tail(3948.7000f, 2479.2000f, -151.8000f));
		
		// Reuses hoop for the second warning; the first labelled marker is already in the list, so
		// reassigning the variable leaves it unchanged.
		hoop = new Tail(3688.7000f, 2144.2000f, -142.9300f);
		hoop.label = "650ft Hoop coming up";
		placeables.add(hoop);
		
		approach = new Tail(3438.7000f, 1804.2000f, -142.4500f);
		
		placeables.add(approach);
		
		placeables.add(Waypoint.create(3123.7000f, 1409.2000f, 200.0000f, approach));
	}
}
