/*
 * Builds a course as one long ordered list of Tail entries appended to the scene's children after
 * the base setup. Before that, it creates a start waypoint at (0, 0) whose third value is 40,
 * unlike the 100 used by the other courses shown, and does not keep it. Exactly one entry carries
 * a label. It is declared through its Plane supertype so the label field can be set before the
 * entry is added.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;
import java.util.ArrayList;

public final class CourseSeven extends TrackBuilder {

 public CourseSeven(GameContext gameContext) {
  super(gameContext);
 }

 @Override
 protected final void populate(RaceScene raceScene) {
  super.populate(raceScene);
  // Every add goes after whatever super.populate already placed, so the order of these calls is
  // the order the entries appear.
  ArrayList waypointsList = raceScene.children;
  // Start point; the result is not kept.
  Waypoint.create(0, 0, 40, null);
  // The first Tail is at (169.55, 104.15), a short step from the unkept start at (0, 0).
  waypointsList.add(new Tail(169.55f, 104.15f, 54.45f));
  waypointsList.add(new Tail(509.55002f, 364.15002f, 51.78f));
  waypointsList.add(new Tail(734.55005f, 549.15f, 53.23f));
  waypointsList.add(new Tail(964.55005f, 704.15f, 69.86f));
  waypointsList.add(new Tail(1184.55f, 714.15f, 113.01f));
  waypointsList.add(new Tail(1329.55f, 549.15f, 129.73f));
  waypointsList.add(new Tail(1569.55f, 394.15002f, 106.65f));
  waypointsList.add(new Tail(1914.55f, 374.15002f, 94.03f));
  waypointsList.add(new Tail(2279.55f, 344.15002f, 87.21f));
  waypointsList.add(new Tail(2529.55f, 404.15002f, 52.84f));
  waypointsList.add(new Tail(2754.5498f, 704.15f, 36.4f));
  waypointsList.add(new Tail(2964.5498f, 994.15f, 40.17f));
  waypointsList.add(new Tail(3079.5498f, 1089.15f, 76.43f));
  waypointsList.add(new Tail(3254.5498f, 1064.15f, 113.53f));
  waypointsList.add(new Tail(3389.5498f, 954.15f, 132.99f));
  waypointsList.add(new Tail(3549.5498f, 789.15f, 159.68f));
  waypointsList.add(new Tail(3539.5498f, 549.15f, -156.16f));
  // The integer literal 45 is widened to float, so it equals 45.0f.
  waypointsList.add(new Tail(3359.5498f, 359.15002f, 45));
  waypointsList.add(new Tail(3214.5498f, 224.15001f, 20.67f));
  waypointsList.add(new Tail(3259.5498f, 94.15f, 307.41f));
  waypointsList.add(new Tail(3469.5498f, 29.15f, 268.05f));
  waypointsList.add(new Tail(3699.5498f, 109.15f, 237.17f));
  waypointsList.add(new Tail(3934.5498f, 329.15002f, 53.4f));
  waypointsList.add(new Tail(4204.55f, 484.15002f, 227.83f));
  waypointsList.add(new Tail(4359.55f, 714.15f, 197.88f));
  waypointsList.add(new Tail(4404.55f, 1104.15f, 181.92f));
  waypointsList.add(new Tail(4389.55f, 1609.1499f, -.28f));
  waypointsList.add(new Tail(4399.55f, 2129.15f, 183.52f));
  waypointsList.add(new Tail(4449.55f, 2584.1501f, 177.6f));
  waypointsList.add(new Tail(4364.55f, 2964.2998f, 141.8f));
  waypointsList.add(new Tail(4024.5498f, 3124.2998f, 103.13f));
  // The same widening applies to 90.
  waypointsList.add(new Tail(3614.5498f, 3139.2998f, 90));
  waypointsList.add(new Tail(3104.5498f, 3124.2998f, -91.45f));
  waypointsList.add(new Tail(2629.5498f, 3114.2998f, -88.32f));
  waypointsList.add(new Tail(2084.55f, 3154.2998f, 101.26f));
  waypointsList.add(new Tail(1624.55f, 3314.2998f, 92.8f));
  waypointsList.add(new Tail(1164.55f, 3199.2998f, -95.01f));
  waypointsList.add(new Tail(654.55005f, 3229.2998f, -74.43f));
  waypointsList.add(new Tail(249.55f, 3454.2998f, 97.94f));
  waypointsList.add(new Tail(-205.45f, 3349.2998f, 54.06f));
  waypointsList.add(new Tail(-550.44995f, 2874.2998f, -134.31f));
  waypointsList.add(new Tail(-1040.45f, 2534.2998f, -122.99f));
  waypointsList.add(new Tail(-1590.45f, 2199.2998f, 61.1f));
  // From here on, several first arguments are whole-number literals such as -2227, each widened to
  // float.
  waypointsList.add(new Tail(-2227, 1879.2999f, -117.97f));
  waypointsList.add(new Tail(-2852, 1529.2999f, 53.81f));
  waypointsList.add(new Tail(-3252, 1129.3f, 12.25f));
  waypointsList.add(new Tail(-3042, 654.3f, 317.49f));
  waypointsList.add(new Tail(-2537, 349.3f, 302.42f));
  // Held as a Plane so the label can be assigned; this only compiles because Tail is a Plane.
  Plane plane = new Tail(-2247, 149.3f, 128.1f);
  // This is the only label set on this course. Every other entry keeps whatever label its
  // constructor gives it.
  plane.label = "Sharp left";
  waypointsList.add(plane);
  waypointsList.add(new Tail(-1912, -140.85f, 176.74f));
  waypointsList.add(new Tail(-2212, -465.84998f, 19.98f));
  waypointsList.add(new Tail(-2172, -855.85f, 324.64f));
  waypointsList.add(new Tail(-1772, -1085.85f, 280.99f));
  waypointsList.add(new Tail(-1297, -1025.85f, 248.2f));
  waypointsList.add(new Tail(-947, -755.85f, 231.79f));
  waypointsList.add(new Tail(-522, -415.84998f, 50.95f));
  // The list closes on (-232, -175.85), which puts the last entry back near the start at (0, 0).
  waypointsList.add(new Tail(-232, -175.84999f, 53.86f));
 }
}
