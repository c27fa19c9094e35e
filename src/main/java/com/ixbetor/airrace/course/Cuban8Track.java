/*
 * Builds a Cuban 8 course in the vertical plane where the first coordinate stays 0, the second
 * runs forward and the third is altitude. After super.populate, each waypoint is created with the
 * previous one as its last argument and appended to race.children in the same order it is chained;
 * the first waypoint only seeds the chain and is not added. The path enters level at altitude 100,
 * flies a loop, dives diagonally through a crossing point, flies a mirrored loop behind the start,
 * dives back through the same crossing and leaves level. Labelled Plane waypoints mark the entry,
 * both turn-over points and the exit.
 */
package com.ixbetor.airrace.course;

import java.util.ArrayList;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Waypoint;

public final class Cuban8Track extends TrackBuilder {

	public Cuban8Track(GameContext gameContext) {
		super(gameContext);
	}

	@Override
	protected final void populate(RaceScene race) {
		super.populate(race);
		ArrayList trackChildren = race.children;

		Waypoint one = Waypoint.create(0, 0, 100, null);
		Waypoint two = Waypoint.create(0, 100, 100, one);
		trackChildren.add(two);

		// enter the cuban 8
		Plane three = Waypoint.create(0, 200, 100, two);
		three.label = "Cuban 8";
		trackChildren.add(three);

		// First Loop

		Waypoint four = Waypoint.create(0, 341.43f, 100f, three);
		trackChildren.add(four);

		Waypoint five = Waypoint.create(0, 482.85f, 100f, four);
		trackChildren.add(five);

		// First-loop points lie on a circle of radius 200 around forward 482.85, altitude 300,
		// spaced 22.5 degrees apart: 559.38 - 482.85 = 76.53 ≈ 200·sin 22.5°, and 300 - 115.22 =
		// 184.78 ≈ 200·cos 22.5°.
		Waypoint six = Waypoint.create(0, 559.38f, 115.22f, five);
		trackChildren.add(six);

		Waypoint seven = Waypoint.create(0, 624.27f, 158.57f, six);
		trackChildren.add(seven);

		Waypoint eight = Waypoint.create(0, 667.62f, 223.46f, seven);
		trackChildren.add(eight);

		Waypoint nine = Waypoint.create(0, 682.85f, 300f, eight);
		trackChildren.add(nine);

		Waypoint ten = Waypoint.create(0, 667.62f, 376.53f, nine);
		trackChildren.add(ten);

		Waypoint eleven = Waypoint.create(0, 624.27f, 441.42f, ten);
		trackChildren.add(eleven);

		Waypoint twelve = Waypoint.create(0, 559.38f, 484.77f, eleven);
		trackChildren.add(twelve);

		Waypoint thirteen = Waypoint.create(0, 482.85f, 500f, twelve);
		trackChildren.add(thirteen);

		Waypoint fourteen = Waypoint.create(0, 406.31f, 484.77f, thirteen);
		trackChildren.add(fourteen);

		Plane fifteen = Waypoint.create(0, 341.43f, 441.42f, fourteen);
		fifteen.label = "Turn over";
		trackChildren.add(fifteen);

		// The dive follows a 45-degree line in steps of about 70.71 on both axes, passing the
		// crossing point at forward 200, altitude 300.
		Waypoint sixteen = Waypoint.create(0, 270.72f, 370.71f, fifteen);
		trackChildren.add(sixteen);

		Waypoint seventeen = Waypoint.create(0, 200f, 300f, sixteen);
		trackChildren.add(seventeen);

		Waypoint eighteen = Waypoint.create(0, 129.29f, 229.28f, seventeen);
		trackChildren.add(eighteen);

		Waypoint nineteen = Waypoint.create(0, 58.58f, 158.57f, eighteen);
		trackChildren.add(nineteen);

		Waypoint twenty = Waypoint.create(0, -6.3f, 115.22f, nineteen);
		trackChildren.add(twenty);

		Waypoint twentyone = Waypoint.create(0, -82.84f, 100f, twenty);
		trackChildren.add(twentyone);

		// Second Loop!

		Waypoint twentytwo = Waypoint.create(0, -159.37f, 115.22f, twentyone);
		trackChildren.add(twentytwo);

		Waypoint twentythree = Waypoint.create(0, -224.26f, 158.57f, twentytwo);
		trackChildren.add(twentythree);

		Waypoint twentyfour = Waypoint.create(0, -267.61f, 223.46f, twentythree);
		trackChildren.add(twentyfour);

		Waypoint twentyfive = Waypoint.create(0, -282.84f, 300f, twentyfour);
		trackChildren.add(twentyfive);

		Waypoint twentysix = Waypoint.create(0, -267.61f, 376.53f, twentyfive);
		trackChildren.add(twentysix);

		Waypoint twentyseven = Waypoint.create(0, -224.26f, 441.42f, twentysix);
		trackChildren.add(twentyseven);

		Waypoint twentyeight = Waypoint.create(0, -159.37f, 484.77f, twentyseven);
		trackChildren.add(twentyeight);

		Waypoint twentynine = Waypoint.create(0, -82.84f, 500f, twentyeight);
		trackChildren.add(twentynine);

		Waypoint thirty = Waypoint.create(0, -6.3f, 484.77f, twentynine);
		trackChildren.add(thirty);

		Plane thirtyone = Waypoint.create(0, 58.58f, 441.42f, thirty);
		thirtyone.label = "Turn over";
		trackChildren.add(thirtyone);

		Waypoint thirtytwo = Waypoint.create(0, 129.29f, 370.71f, thirtyone);
		trackChildren.add(thirtytwo);

		// thirtythree repeats seventeen's coordinates, so both dives cross at the same point.
		Waypoint thirtythree = Waypoint.create(0, 200f, 300f, thirtytwo);
		trackChildren.add(thirtythree);

		Waypoint thirtyfour = Waypoint.create(0, 270.72f, 229.28f, thirtythree);
		trackChildren.add(thirtyfour);

		Waypoint thirtyfive = Waypoint.create(0, 341.43f, 158.57f, thirtyfour);
		trackChildren.add(thirtyfive);

		Waypoint thirtysix = Waypoint.create(0, 406.31f, 115.22f, thirtyfive);
		trackChildren.add(thirtysix);

		Waypoint thirtyseven = Waypoint.create(0, 482.85f, 100f, thirtysix);
		trackChildren.add(thirtyseven);

		// exit the cuban 8
		Plane thirtyeight = Waypoint.create(0, 624.27f, 100f, thirtyseven);
		thirtyeight.label = "Cuban 8 - End";
		trackChildren.add(thirtyeight);

		// The last waypoint is added inline since nothing chains to it.
		trackChildren.add(Waypoint.create(0, 700f, 100f, thirtyeight));
	}

}
