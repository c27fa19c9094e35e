/*
 * Builds a short course of five Waypoint gates curving toward negative x, each created with the
 * previous gate as predecessor, starting from a (0, 0) point that is not added.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;
import java.util.ArrayList;

public final class RightSweepLevel extends TrackBuilder {

 public RightSweepLevel(GameContext gameContext) {
  super(gameContext);
 }

 @Override
 protected final void populate(RaceScene raceScene) {
  super.populate(raceScene);
  ArrayList waypointsList = raceScene.children;
  // waypoint always holds the newest gate; each block captures it as previousWaypoint before
  // reassigning, so the blocks must run in this order.
  Waypoint waypoint = Waypoint.create(0, 0, 100, null);
  {
   waypoint = Waypoint.create(0, 100, 100, waypoint);
   waypointsList.add(waypoint);
  }
  {
   Waypoint previousWaypoint = waypoint;
   waypoint = Waypoint.create(-35.16f, 196.62f, 100, previousWaypoint);
   waypointsList.add(waypoint);
  }
  {
   Waypoint previousWaypoint = waypoint;
   waypoint = Waypoint.create(-114.58f, 265.62f, 100, previousWaypoint);
   waypointsList.add(waypoint);
  }
  {
   Waypoint previousWaypoint = waypoint;
   waypoint = Waypoint.create(-214.44f, 305.33f, 100, previousWaypoint);
   waypointsList.add(waypoint);
  }
  {
   Waypoint previousWaypoint = waypoint;
   waypoint = Waypoint.create(-317.72f, 318.92f, 100, previousWaypoint);
   waypointsList.add(waypoint);
  }
 }
}
