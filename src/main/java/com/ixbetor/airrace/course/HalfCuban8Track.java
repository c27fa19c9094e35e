/*
 * Builds a half Cuban 8 in the vertical plane where the first coordinate stays 0, the second runs
 * forward and the third is altitude. After super.populate, waypoints chained to their predecessors
 * are appended to race.children; the first only seeds the chain and is not added. The path climbs
 * through a loop, dives at 45 degrees back past the start, and levels out below its entry altitude
 * heading the opposite way.
 */
package com.ixbetor.airrace.course;

import java.util.ArrayList;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Waypoint;

public final class HalfCuban8Track extends TrackBuilder {

	public HalfCuban8Track(GameContext gameContext) {
		super(gameContext);
	}

	@Override
	protected final void populate(RaceScene race) {
		super.populate(race);
		ArrayList trackChildren = race.children;

		// first waypoint
		Waypoint one = Waypoint.create(0, 0, 100f, null);
		Waypoint two = Waypoint.create(0, 100, 100f, one);
		trackChildren.add(two);

		Plane three = Waypoint.create(0, 200f, 100f, two);
		three.label = "Half Cuban 8";
		trackChildren.add(three);

		// half cuban 8!
		Waypoint four = Waypoint.create(0, 341.43f, 100f, three);
		trackChildren.add(four);

		Waypoint five = Waypoint.create(0, 482.85f, 100f, four);
		trackChildren.add(five);

		// This loop matches the first loop of Cuban8Track: radius 200 around forward 482.85,
		// altitude 300, reaching its top at altitude 500 on thirteen.
		Waypoint six = Waypoint.create(0, 559.38f, 115.22f, five);
		trackChildren.add(six);

		Waypoint seven = Waypoint.create(0, 624.27f, 158.57f, six);
		trackChildren.add(seven);

		Waypoint eight = Waypoint.create(0, 667.62f, 223.46f, seven);
		trackChildren.add(eight);

		Waypoint nine = Waypoint.create(0, 682.85f, 300, eight);
		trackChildren.add(nine);

		Waypoint ten = Waypoint.create(0, 667.62f, 376.53f, nine);
		trackChildren.add(ten);

		Waypoint eleven = Waypoint.create(0, 624.27f, 441.42f, ten);
		trackChildren.add(eleven);

		Waypoint twelve = Waypoint.create(0, 559.38f, 484.77f, eleven);
		trackChildren.add(twelve);

		Waypoint thirteen = Waypoint.create(0, 482.85f, 500f, twelve);
		trackChildren.add(thirteen);

		Plane fourteen = Waypoint.create(0, 406.31f, 484.77f, thirteen);
		fourteen.label = "Turn over";
		trackChildren.add(fourteen);

		Waypoint fifteen = Waypoint.create(0, 341.43f, 441.42f, fourteen);
		trackChildren.add(fifteen);

		// From fifteen the dive drops about 70.71 for every 70.71 forward, crossing forward 200,
		// altitude 300 at the waypoint labelled Level up.
		Waypoint sixteen = Waypoint.create(0, 270.72f, 370.71f, fifteen);
		trackChildren.add(sixteen);

		Plane seventeen = Waypoint.create(0, 200f, 300f, sixteen);
		seventeen.label = "Level up";
		trackChildren.add(seventeen);

		Waypoint eighteen = Waypoint.create(0, 129.29f, 229.28f, seventeen);
		trackChildren.add(eighteen);

		Waypoint nineteen = Waypoint.create(0, 58.58f, 158.57f, eighteen);
		trackChildren.add(nineteen);

		Waypoint twenty = Waypoint.create(0, -12.13f, 87.86f, nineteen);
		trackChildren.add(twenty);

		// exit the half cuban 8!
		Waypoint twentyone = Waypoint.create(0, -62.13f, 77.86f, twenty);
		trackChildren.add(twentyone);

		Waypoint twentytwo = Waypoint.create(0, -112.13f, 72.86f, twentyone);
		trackChildren.add(twentytwo);

		Plane twentythree = Waypoint.create(0, -187.13f, 72.86f, twentytwo);
		twentythree.label = "Half Cuban 8 - End";
		trackChildren.add(twentythree);

		Waypoint twentyfour = Waypoint.create(0, -262.13f, 72.86f, twentythree);
		trackChildren.add(twentyfour);

		Waypoint twentyfive = Waypoint.create(0, -337.13f, 72.86f, twentyfour);
		trackChildren.add(twentyfive);

		Waypoint twentysix = Waypoint.create(0, -412.13f, 72.86f, twentyfive);
		trackChildren.add(twentysix);
	}

}
