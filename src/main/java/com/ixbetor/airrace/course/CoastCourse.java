/*
 * Builds the coast course: after the base track setup, it appends thirty-two waypoints to the
 * scene's children. Each is created with the one before it as its last argument, so they form a
 * single linked chain in the same order as the list. Only plain Waypoint.create calls are used,
 * with no loop markers.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;

import java.util.ArrayList;

public final class CoastCourse extends TrackBuilder {

	public CoastCourse(GameContext ctx) {
		super(ctx);
	}


	@Override
	protected final void populate(RaceScene scene) {
		
		// Must run before the appends so the base setup is done before the course markers follow
		// it.
		super.populate(scene);
		
		// Alias for scene.children; every add below goes straight into the scene.
		final ArrayList placeables = scene.children;
		
		// The chain's start, made with a null predecessor, is passed to p1 but not added here, so
		// p1 is the first marker this method appends.
		Waypoint p1 = Waypoint.create(0.0000f, 500.0000f, 108.0000f, Waypoint.create(0.0000f, 0.0000f, 100.0000f, null));
		placeables.add(p1);
				
		Waypoint p2 = Waypoint.create(0.0000f, 1000.0000f, 118.0000f, p1);
		placeables.add(p2);
		
		// From p3 the first value turns negative, reaching -1946.1 at p9, while the second keeps
		// rising; the first value becomes positive again from p16.
		Waypoint p3 = Waypoint.create(-289.3000f, 1390.3501f, 125.0000f, p2);
		placeables.add(p3);
		
		Waypoint p4 = Waypoint.create(-578.7000f, 1594.6001f, 116.0000f, p3);
		placeables.add(p4);
		
		Waypoint p5 = Waypoint.create(-856.69995f, 1759.2000f, 100.0000f, p4);
		placeables.add(p5);
		
		Waypoint p6 = Waypoint.create(-1265.2500f, 1969.0500f, 83.0000f, p5);
		placeables.add(p6);
		
		Waypoint p7 = Waypoint.create(-1594.3500f, 2173.3500f, 86.0000f, p6);
		placeables.add(p7);
		
		Waypoint p8 = Waypoint.create(-1798.6000f, 2383.2500f, 93.0000f, p7);
		placeables.add(p8);
		
		Waypoint p9 = Waypoint.create(-1946.1000f, 2678.2998f, 82.0000f, p8);
		placeables.add(p9);
		
		Waypoint p10 = Waypoint.create(-1929.0500f, 2990.3500f, 68.0000f, p9);
		placeables.add(p10);
		
		Waypoint p11 = Waypoint.create(-1770.2001f, 3279.7500f, 58.0000f, p10);
		placeables.add(p11);
		
		Waypoint p12 = Waypoint.create(-1458.1500f, 3484.0000f, 51.0000f, p11);
		placeables.add(p12);
		
		Waypoint p13 = Waypoint.create(-1111.9500f, 3563.4000f, 45.0000f, p12);
		placeables.add(p13);
		
		Waypoint p14 = Waypoint.create(-771.6500f, 3614.5000f, 49.0000f, p13);
		placeables.add(p14);
				
		Waypoint p15 = Waypoint.create(-340.40002f, 3642.8500f, 48.0000f, p14);
		placeables.add(p15);
		
		Waypoint p16 = Waypoint.create(153.2000f, 3671.2000f, 48.0000f, p15);
		placeables.add(p16);
		
		Waypoint p17 = Waypoint.create(527.7000f, 3671.2000f, 52.0000f, p16);
		placeables.add(p17);
		
		Waypoint p18 = Waypoint.create(1027.0000f, 3676.9000f, 59.0000f, p17);
		placeables.add(p18);
		
		Waypoint p19 = Waypoint.create(1463.9000f, 3779.0000f, 62.0000f, p18);
		placeables.add(p19);
		
		// p20 holds the largest second value, 3858.5; after it that value falls steadily, ending
		// at 1072.6 on p32.
		Waypoint p20 = Waypoint.create(1844.0500f, 3858.5000f, 52.0000f, p19);
		placeables.add(p20);
	
		Waypoint p21 = Waypoint.create(2224.2000f, 3801.7002f, 48.0000f, p20);
		placeables.add(p21);
		
		Waypoint p22 = Waypoint.create(2513.5000f, 3642.8500f, 45.0000f, p21);
		placeables.add(p22);
		
		Waypoint p23 = Waypoint.create(2757.5000f, 3415.9000f, 42.0000f, p22);
		placeables.add(p23);

		Waypoint p24 = Waypoint.create(2939.1000f, 3206.0000f, 40.0000f, p23);
		placeables.add(p24);
	
		Waypoint p25 = Waypoint.create(3058.2002f, 2865.5498f, 41.0000f, p24);
		placeables.add(p25);
		
		Waypoint p26 = Waypoint.create(3029.8499f, 2536.4500f, 40.0000f, p25);
		placeables.add(p26);
		
		Waypoint p27 = Waypoint.create(2973.1000f, 2224.4000f, 47.0000f, p26);
		placeables.add(p27);
		
		Waypoint p28 = Waypoint.create(2939.0500f, 1963.3999f, 39.0000f, p27);
		placeables.add(p28);
		
		// p29 has the smallest third value, 38; the last three markers raise it again, up to 90 on
		// p32.
		Waypoint p29 = Waypoint.create(2751.7998f, 1691.0499f, 38.0000f, p28);
		placeables.add(p29);
		
		Waypoint p30 = Waypoint.create(2451.1000f, 1413.0499f, 44.0000f, p29);
		placeables.add(p30);
		
		Waypoint p31 = Waypoint.create(2088.0000f, 1180.4000f, 60.0000f, p30);
		placeables.add(p31);
		
		// p32 is the last marker appended, so nothing is created with it as predecessor.
		Waypoint p32 = Waypoint.create(1600.0500f, 1072.6000f, 90.0000f, p31);
		placeables.add(p32);
	}
}
