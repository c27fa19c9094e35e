/*
 * Lays out a climbing arc in the plane where the first coordinate stays 0: after the inherited
 * setup, waypoints chained to their predecessors are appended to race.children, stepping 100
 * forward each time.
 */
package com.ixbetor.airrace.course;

import java.util.ArrayList;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;

public class ArcTrack extends TrackBuilder {

	public ArcTrack(GameContext gameContext) {
		super(gameContext);
	}

	@Override
	protected void populate(RaceScene race) {
		super.populate(race);
		ArrayList trackChildren = race.children;

		Waypoint one = Waypoint.create(0, 0, 100, null);
		Waypoint two = Waypoint.create(0, 100, 100, one);
		trackChildren.add(two);

		// turn up
		Waypoint three = Waypoint.create(0, 200, 137.58f, two);
		// Climb per 100 forward grows 37.58, 68.23, 88.65, 96.59, so the path steepens.
		trackChildren.add(three);

		// continue the turn
		Waypoint four = Waypoint.create(0, 300, 205.81f, three);
		trackChildren.add(four);

		Waypoint five = Waypoint.create(0, 400, 294.46f, four);
		trackChildren.add(five);

		Waypoint six = Waypoint.create(0, 500, 391.05f, five);
		trackChildren.add(six);
	}

}
