/*
 * Builds one fixed course by running the inherited populate first and then adding gates to the
 * scene's child list. Each gate comes from Wing.createSmall or Wing.createLarge with two
 * coordinates and a third value, and is added in the order written. Two of the small gates get the
 * label "Narrow Gate!" before they are added.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Waypoint;
import com.ixbetor.airrace.maneuver.Wing;

import java.util.ArrayList;

public final class JustGatesCourse extends TrackBuilder {
	public JustGatesCourse(GameContext context) {
		super(context);
	}
	
	@Override
	protected final void populate(RaceScene scene) {
		// The inherited setup runs before any gate is added, so these gates follow whatever it has
		// already put in children.
		super.populate(scene);
		// The scene's own list is used, not a copy, so each add below goes straight into the
		// scene.
		ArrayList children = scene.children;
		
		Waypoint.create(0, 0, 100, null);
		
		children.add(Wing.createSmall(0, 500, 0));
		children.add(Wing.createLarge(0, 1000, -11.54f));
		children.add(Wing.createLarge(-204, 1499.2f, -35.99f));
		children.add(Wing.createLarge(-624, 1859.2f, -64.42f));
		children.add(Wing.createLarge(-1259, 2004.2f, -74.98f));
		children.add(Wing.createLarge(-1854, 2189.2f, -58.9f));
		// This small gate is kept in a variable so its label can be set before it goes into the
		// list.
		Plane b = Wing.createSmall(-2204, 2574.2002f, -14.26f);
		b.label = "Narrow Gate!";
		children.add(b);
		children.add(Wing.createLarge(-2084, 3094.2002f, 40.44f));
		children.add(Wing.createLarge(-1569, 3319.2002f, 72.41f));
		children.add(Wing.createLarge(-1059, 3419.2002f, 83.29f));
		children.add(Wing.createLarge(-571.35f, 3436.5f, 91.13f));
		children.add(Wing.createSmall(-49, 3399.2002f, 97.83f));
		children.add(Wing.createLarge(391, 3304.2002f, 103.13f));
		children.add(Wing.createLarge(756, 3211.5f, 102.07f));
		children.add(Wing.createSmall(1186, 3134.2002f, 98.56f));
		children.add(Wing.createLarge(1586, 3086.5f, 91.07f));
		children.add(Wing.createLarge(1991, 3119.2002f, 84.34f));
		children.add(Wing.createLarge(2471, 3174.2002f, 91.93f));

		// Reusing b is harmless, because the first labelled gate is already stored in children by
		// reference.
		b = Wing.createSmall(2881, 3089.2002f, 117.18f);
		b.label = "Narrow Gate!";

		children.add(b);
		children.add(Wing.createLarge(3211, 2794.2002f, 144.83f));
		children.add(Wing.createLarge(3346, 2429.2f, 170.94f));
		children.add(Wing.createLarge(3341, 1979.2f, 178.71f));
		children.add(Wing.createLarge(3366, 1544.2f, 174.81f));
		children.add(Wing.createLarge(3421, 1099.2f, 173.52f));
		children.add(Wing.createLarge(3471, 619.19995f, -174.47f));
		children.add(Wing.createLarge(3331, 169.2f, -139.16f));
		children.add(Wing.createLarge(2866, -80.8f, -87.89f));
		children.add(Wing.createLarge(2381, 204.2f, -33.69f));
		children.add(Wing.createSmall(2296, 774.19995f, -1.17f));
		children.add(Wing.createLarge(2356, 1424.2f, 7.07f));
		children.add(Wing.createSmall(2446, 1984.2f, -16.64f));
		children.add(Wing.createLarge(2081, 2344.2f, -70.12f));
		children.add(Wing.createSmall(1561, 2304.2f, -117.59f));
		children.add(Wing.createLarge(1191, 1879.2f, -154.77f));
		children.add(Wing.createSmall(1111, 1349.2f, -172.02f));
		children.add(Wing.createLarge(1046, 844.19995f, -172.91f));
		children.add(Wing.createSmall(996, 424.19998f, 0));
	}
}
