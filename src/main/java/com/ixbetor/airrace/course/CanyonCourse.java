/*
 * Builds the canyon course by running the base track setup and then appending a chain of waypoints
 * to the scene's children. Each Waypoint.create call gets the previous waypoint as its last
 * argument, so every marker is tied to the one before it. Two markers instead start from a
 * Waypoint.createOutsideLoop result. Add order matches chain order.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;

import java.util.ArrayList;

public final class CanyonCourse extends TrackBuilder {

	public CanyonCourse(GameContext ctx) {
		super(ctx);
	}

	
	@Override
	protected final void populate(RaceScene scene) {
		
		// Runs first so the base class's setup is done before any marker is appended.
		super.populate(scene);
		
		final ArrayList placeables = scene.children;
		
		// The chain begins from a waypoint made with a null predecessor; only the outer p1 is
		// added to the list here.
		Waypoint p1 = Waypoint.create(11.7000f, 261.9500f, 244.0000f, Waypoint.create(0.0000f, 0.0000f, 200.0000f, null));
		placeables.add(p1);
		
		Waypoint p2 = Waypoint.create(11.7000f, 535.4000f, 304.0000f, p1);
		placeables.add(p2);
		
		Waypoint p3 = Waypoint.create(13.8000f, 812.5000f, 404.0000f, p2);
		placeables.add(p3);
		
		Waypoint p4 = Waypoint.create(19.6500f, 1044.8000f, 482.0000f, p3);
		placeables.add(p4);
		
		Waypoint p5 = Waypoint.create(19.6500f, 1282.8501f, 538.0000f, p4);
		placeables.add(p5);
		
		Waypoint p6 = Waypoint.create(19.6500f, 1509.4000f, 566.0000f, p5);
		placeables.add(p6);
		
		// createOutsideLoop receives the list and p6, and its result, not p6, becomes p7's
		// predecessor; p7 is added after that call has had the list.
		Waypoint p7 = Waypoint.create(19.6500f, 2072.7500f, 578.0000f, Waypoint.createOutsideLoop(19.6500f, 1805.6000f, 574.0000f, placeables, p6));
		placeables.add(p7);
		
		Waypoint p8 = Waypoint.create(48.699997f, 2392.2000f, 580.0000f, p7);
		placeables.add(p8);
		
		Waypoint p9 = Waypoint.create(100.950005f, 2734.9000f, 578.0000f, p8);
		placeables.add(p9);
		
		Waypoint p10 = Waypoint.create(188.0000f, 3054.2500f, 578.0000f, p9);
		placeables.add(p10);
		
		Waypoint p11 = Waypoint.create(275.1500f, 3321.3500f, 576.0000f, p10);
		placeables.add(p11);
	
		Waypoint p12 = Waypoint.create(373.9500f, 3565.3500f, 576.0000f, p11);
		placeables.add(p12);
		
		Waypoint p13 = Waypoint.create(391.34998f, 3762.8000f, 576.0000f, p12);
		placeables.add(p13);
		
		// Same pattern as p7: the loop call links from p13, and p14 follows the loop's result.
		Waypoint p14 = Waypoint.create(391.34998f, 4128.6500f, 580.0000f, Waypoint.createOutsideLoop(391.34998f, 3954.4502f, 576.0000f, placeables, p13));
		placeables.add(p14);
		
		Waypoint p15 = Waypoint.create(373.9000f, 4297.1000f, 580.0000f, p14);
		placeables.add(p15);
		
		Waypoint p16 = Waypoint.create(333.30002f, 4454.0000f, 576.0000f, p15);
		placeables.add(p16);
		
		Waypoint p17 = Waypoint.create(228.70001f, 4581.8000f, 578.0000f, p16);
		placeables.add(p17);
		
		Waypoint p18 = Waypoint.create(77.7500f, 4680.4500f, 588.0000f, p17);
		placeables.add(p18);
		
		// The final marker is added without a variable because nothing is created with it as
		// predecessor.
		placeables.add(Waypoint.create(-84.899994f, 4726.9000f, 600.0000f, p18));
	}
}
