/*
 * Builds a flat course in which every waypoint has first coordinate 0. After the inherited
 * populate step, each Waypoint is created from the one before it and appended in flying order to
 * the scene's children. The path runs straight, climbs at a constant slope, sweeps a circular arc
 * of radius 200, then levels off heading back the other way.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;
import java.util.ArrayList;

public final class ReverseCubanEightTrack extends TrackBuilder {

 public ReverseCubanEightTrack(GameContext gameContext) {
  super(gameContext);
 }

 @Override
 protected final void populate(RaceScene raceScene) {
  // Base setup runs first, so these waypoints are appended after anything it already put in
  // children.
  super.populate(raceScene);

  ArrayList waypointsList = raceScene.children;
  // The seed is used only as the first added waypoint's predecessor and is never added to the
  // list.
  Waypoint wp = Waypoint.create(0, 0, 100, null);
  {
   waypointsList.add((wp = Waypoint.create(0, 100, 100, wp)));
  }
  {
   wp = Waypoint.create(0, 200, 100, wp);
   wp.label = "Reverse Half Cuban 8";
   waypointsList.add(wp);
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 275, 100, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 350, 100, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 425, 105, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 500, 115, wp)));
  }
  {
   // The climb starts here: each step adds about 70.72 to both the second and the third
   // coordinate, for example from 500, 115 to 570.72, 185.71, which is a 45 degree line.
   wp = Waypoint.create(0, 570.72f, 185.71f, wp);
   wp.label = "Turn over";
   waypointsList.add(wp);
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 641.44f, 256.42f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 712.16f, 327.13f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 782.88f, 397.84f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 853.6f, 468.55f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 924.32f, 539.26f, wp)));
  }
  {
   // These points lie on a circle of radius 200 centred at 1065.74, 397.83. For example, 1207.16,
   // 539.26 is 141.42 off on each axis.
   waypointsList.add((wp = Waypoint.create(0, 989.21f, 582.61f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 1065.74f, 597.83f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 1142.27f, 582.61f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 1207.16f, 539.26f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 1250.51f, 474.37f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 1265.74f, 397.83f, wp)));
  }

  {
   waypointsList.add((wp = Waypoint.create(0, 1250.51f, 321.3f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 1207.16f, 256.41f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 1142.27f, 213.06f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 1065.74f, 197.83f, wp)));
  }

  // now level out and fly straight
  {
   // The third coordinate stays at 197.83, the arc's bottom, while the second coordinate drops by
   // 75 per step down to 765.74.
   waypointsList.add((wp = Waypoint.create(0, 990.74f, 197.83f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 915.74f, 197.83f, wp)));
  }
  {
   waypointsList.add((wp = Waypoint.create(0, 840.74f, 197.83f, wp)));
  }
  {
   wp = Waypoint.create(0, 765.74f, 197.83f, wp);
   wp.label = "Reverse Half Cuban 8 - End";
   waypointsList.add(wp);
  }
 }
}
