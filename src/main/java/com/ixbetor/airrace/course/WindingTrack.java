/*
 * Builds a climbing course that weaves from side to side while always advancing: the second
 * coordinate grows at every step from 0 to 4125.15, while the first swings negative, then
 * positive, then negative again. After super.populate, waypoints chained to their predecessors are
 * appended to race.children; the first only seeds the chain and is not added.
 */
package com.ixbetor.airrace.course;

import java.util.ArrayList;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;

public final class WindingTrack extends TrackBuilder {

	public WindingTrack(GameContext gameContext) {
		super(gameContext);
	}

	@Override
	protected final void populate(RaceScene race) {
		super.populate(race);
		ArrayList trackChildren = race.children;
		// L fixes the starting altitude shared by one and two; later waypoints use explicit
		// heights.
		final float L = 200; // alt

		Waypoint one = Waypoint.create(0, 0, L, null);
		Waypoint two = Waypoint.create(-4.150f, 335.5f, L, one);
		trackChildren.add(two);

		// Altitude rises at every step from here, from 224.96 up to 716.7 at the last waypoint.
		Waypoint three = Waypoint.create(-107.75f, 665.3f, 224.96f, two);
		trackChildren.add(three);

		Waypoint four = Waypoint.create(-317.7f, 874.0f, 259f, three);
		trackChildren.add(four);

		Waypoint five = Waypoint.create(-561.65f, 1055.6f, 290.76f, four);
		trackChildren.add(five);

		Waypoint six = Waypoint.create(-800, 1299.55f, 324.8f, five);
		trackChildren.add(six);

		Waypoint seven = Waypoint.create(-856.69995f, 1617.2999f, 356.58f, six);
		trackChildren.add(seven);

		Waypoint eight = Waypoint.create(-782.9f, 1991.75f, 388.36f, seven);
		trackChildren.add(eight);

		Waypoint nine = Waypoint.create(-539.0f, 2213.0498f, 420.14f, eight);
		trackChildren.add(nine);

		Waypoint ten = Waypoint.create(-272.35f, 2377.5999f, 447.36f, nine);
		trackChildren.add(ten);

		// The first coordinate returns to 0 here, between the swing out to -856.7 and the swing
		// out to 351.8.
		Waypoint eleven = Waypoint.create(0, 2547.8f, 474.6f, ten);
		trackChildren.add(eleven);

		Waypoint twelve = Waypoint.create(209.95001f, 2786.0999f, 501.84f, eleven);
		trackChildren.add(twelve);

		Waypoint thirteen = Waypoint.create(351.8f, 3052.75f, 532.78f, twelve);
		trackChildren.add(thirteen);

		Waypoint fourteen = Waypoint.create(334.8f, 3325.1501f, 562.04f, thirteen);
		trackChildren.add(fourteen);

		Waypoint fifteen = Waypoint.create(181.6f, 3529.35f, 593.54f, fourteen);
		trackChildren.add(fifteen);

		Waypoint sixteen = Waypoint.create(-68, 3750.65f, 635.86f, fifteen);
		trackChildren.add(sixteen);

		Waypoint seventeen = Waypoint.create(-380.09998f, 3943.5999f, 680.28f, sixteen);
		trackChildren.add(seventeen);

		trackChildren.add(Waypoint.create(-697.85004f, 4125.1504f, 716.7f, seventeen));
	}

}
