/*
 * Appends 53 chained waypoints, blocks 0 through 52, to the scene's children after the inherited
 * populate step. Each waypoint is created with the previous one as its predecessor, so list order
 * is flying order. The course winds over first coordinates from -2422.7 to 4062.5 and second
 * coordinates from 500 to 4204.05, while the third coordinate rises and falls between 100 and 642.
 * Because the chain passes through the single waypoint variable, moving a block changes both its
 * list position and the predecessor of the block after it.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;
import java.util.ArrayList;

public final class WideLoopTrack extends TrackBuilder {

 public WideLoopTrack(GameContext gameContext) {
  super(gameContext);
 }

 @Override
 protected final void populate(RaceScene raceScene) {
  // Inherited setup runs first, so these waypoints follow whatever the base class appended.
  super.populate(raceScene);
  ArrayList waypointsList = raceScene.children;
  // This is declared outside the blocks so that its value survives each block and becomes the next
  // block's prevWaypoint.
  Waypoint waypoint;
  {
   // 0
   Waypoint prevWaypoint = Waypoint.create(0, 0, 200, null);
   // The opening leg runs straight along the second coordinate, from 0 to 500 to 1000, with the
   // first coordinate held at 0 and the third rising from 200 to 238 to 296.
   waypoint = Waypoint.create(0, 500, 238, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 1
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(0, 1000, 296, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 2
   Waypoint prevWaypoint = waypoint;
   // This point leaves the straight leg and starts the turn toward negative first coordinates.
   waypoint = Waypoint.create(-209.9f, 1413.0499f, 302, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 3
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-624.1f, 1679.7f, 268, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 4
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-1163.05f, 1844.25f, 246, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 5
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-1645.3999f, 1991.75f, 306, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 6
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-2076.6f, 2235.75f, 378, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 7
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-2371.65f, 2621.55f, 454, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 8
   Waypoint prevWaypoint = waypoint;
   // At -2422.7, waypoint 8 has the most negative first coordinate of the whole course, and the
   // third coordinate is climbing toward its peak.
   waypoint = Waypoint.create(-2422.7f, 3115.2f, 550, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 9
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-2286.55f, 3546.4001f, 602, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 10
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-1957.45f, 3847.0999f, 602, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 11
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-1560.3f, 4034.35f, 616, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 12
   Waypoint prevWaypoint = waypoint;
   // At 642, waypoint 12 has the highest third coordinate on the course; later points descend from
   // it.
   waypoint = Waypoint.create(-1061, 4108.1f, 642, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 13
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-510.65f, 4045.7002f, 600, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 14
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-62.399998f, 3852.8f, 584, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 15
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(363.15f, 3676.9f, 546, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 16
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(868.1f, 3540.7002f, 492, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 17
   Waypoint prevWaypoint = waypoint;
   // The second coordinate bottoms out near 3535 between waypoints 16 and 17 before the course
   // swings back up.
   waypoint = Waypoint.create(1452.5f, 3535.05f, 426, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 18
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(1917.75f, 3722.3f, 418, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 19
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(2252.55f, 3983.2998f, 464, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 20
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(2684, 4119.15f, 482, prevWaypoint);
   waypointsList.add(waypoint);
  }

  {
   // 21
   Waypoint prevWaypoint = waypoint;
   // At 4204.05, waypoint 21 has the largest second coordinate; from here the course turns down
   // toward lower second coordinates.
   waypoint = Waypoint.create(3108.8f, 4204.05f, 450, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 22
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(3648.3499f, 4057.0498f, 380, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 23
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(3943.3499f, 3767.6501f, 302, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 24
   Waypoint prevWaypoint = waypoint;
   // Waypoints 24 and 25 have the largest first coordinates, 4062.5 and 4056.8, and the third
   // coordinate dips to 238 and 242 around this turn.
   waypoint = Waypoint.create(4062.5f, 3364.9f, 238, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 25
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(4056.7998f, 2916.6f, 242, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 26
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(3932, 2502.4001f, 336, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 27
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(3728.3499f, 2121.9f, 430, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 28
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(3585.9f, 1674.05f, 508, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 29
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(3461.05f, 1157.7f, 546, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 30
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(3154.65f, 783.25f, 520, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 31
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(2638.3499f, 556.3f, 456, prevWaypoint);
   waypointsList.add(waypoint);
  }

  {
   // 32
   Waypoint prevWaypoint = waypoint;
   // Waypoint 32 shares second coordinate 556.3 with waypoint 31, so this leg runs along the first
   // coordinate only, from 2638.35 to 1974.5.
   waypoint = Waypoint.create(1974.5f, 556.3f, 346, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 33
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(1526.3f, 902.39996f, 324, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 34
   Waypoint prevWaypoint = waypoint;
   // At 1327.7, waypoint 34 has the smallest first coordinate of this inner section; the course
   // then heads back toward larger first coordinates.
   waypoint = Waypoint.create(1327.7001f, 1435.75f, 300, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 35
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(1463.85f, 1906.7f, 340, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 36
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(1758.9f, 2235.75f, 376, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 37
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(2116.3499f, 2564.8f, 404, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 38
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(2434.15f, 2916.6f, 448, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 39
   Waypoint prevWaypoint = waypoint;
   // Waypoints 39 and 40 are the outer edge of a second turn, after which the first coordinate
   // falls again.
   waypoint = Waypoint.create(2746.15f, 3200.3f, 470, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 40
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(2757.5f, 3620.1501f, 444, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 41
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(2422.75f, 3892.5f, 400, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 42
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(1809.95f, 4079.75f, 272, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 43
   Waypoint prevWaypoint = waypoint;
   // From waypoint 43 onward the third coordinate keeps decreasing, 216, 210, 180, 144 and 112, as
   // the course sweeps back toward negative first coordinates.
   waypoint = Waypoint.create(1305, 4023, 216, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 44
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(839.75f, 3858.45f, 210, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 45
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(323.4f, 3523.7f, 180, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 46
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-11.35f, 3194.5999f, 144, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 47
   Waypoint prevWaypoint = waypoint;
   // Waypoint 47 returns to first coordinate -209.9, the same value as waypoint 2.
   waypoint = Waypoint.create(-209.9f, 2735.05f, 112, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 48
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-163.25f, 2198.8f, 106, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 49
   Waypoint prevWaypoint = waypoint;
   // At 100, waypoint 49 has the lowest third coordinate on the course; the last points rise again
   // to 126, 166 and 200.
   waypoint = Waypoint.create(-157.55f, 1723.3f, 100, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 50
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-186.20001f, 1196.2001f, 126, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 51
   Waypoint prevWaypoint = waypoint;
   waypoint = Waypoint.create(-197.65f, 772.30005f, 166, prevWaypoint);
   waypointsList.add(waypoint);
  }
  {
   // 52
   Waypoint prevWaypoint = waypoint;
   // Waypoint 52 is the last one added, so it ends the chain and no later waypoint uses it as a
   // predecessor.
   waypoint = Waypoint.create(1320.5499f, 2565.4502f, 200, prevWaypoint);
   waypointsList.add(waypoint);
  }
 }
}
