/*
 * Builds a course as an ordered run of Tail entries in the scene's children. The run is broken
 * three times by a Waypoint.create entry chained to the Tail just before it. Each of those Tails
 * is held in a local so it can be both added to the list and passed as the predecessor, and the
 * waypoint is added right after it. A start waypoint is also created with no predecessor but not
 * kept.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;
import java.util.ArrayList;

public final class CourseNine extends TrackBuilder
{
  public CourseNine(GameContext gameContext)
  {
    super(gameContext);
  }

  @Override
  protected final void populate(RaceScene destination)
  {
    super.populate(destination);

    // Appends go after anything super.populate added, so the order of these calls is the course
    // order.
    ArrayList maneuvers = destination.children;
    // the result of this call is not added to the track
    Waypoint.create(0f, 0f, 100f, null);
    maneuvers.add(new Tail(-1.05f, 354.65f, -10.46f));
    maneuvers.add(new Tail(-151.35f, 819.64996f, -21.87f));
    maneuvers.add(new Tail(-376.34998f, 1289.6499f, 158.1f));
    maneuvers.add(new Tail(-551.35f, 1814.6499f, -3.28f));
    maneuvers.add(new Tail(-431.34998f, 2249.65f, 39.76f));
    maneuvers.add(new Tail(-31.35f, 2439.65f, 82.34f));
    maneuvers.add(new Tail(423.65002f, 2364.65f, 119.09f));
    maneuvers.add(new Tail(678.64996f, 2044.6499f, 162.05f));
    maneuvers.add(new Tail(653.64996f, 1654.6499f, 9.25f));
    maneuvers.add(new Tail(538.65f, 1184.6499f, -166.58f));
    maneuvers.add(new Tail(443.65002f, 774.64996f, -171.83f));
    // Kept in a local because the next waypoint needs it as its predecessor.
    Tail firstApproach = new Tail(403.65002f, 244.65f, -177.28f);
    maneuvers.add(firstApproach);
    // This waypoint at (406, -17.15) lies between the Tails at (403.65, 244.65) and (428.65,
    // -295.35). Its third value, 60, is below the start's 100.
    maneuvers.add(Waypoint.create(406.0f, -17.15f, 60f, firstApproach));
    maneuvers.add(new Tail(428.65002f, -295.35f, 336.02f));
    maneuvers.add(new Tail(741f, -770.35004f, 142.93f));
    maneuvers.add(new Tail(1086f, -1165.3501f, 314.8f));
    maneuvers.add(new Tail(1476f, -1500.3501f, 301.01f));
    maneuvers.add(new Tail(1986f, -1706.25f, 101.79f));
    Tail secondApproach = new Tail(2486f, -1711.25f, 267.35f);
    maneuvers.add(secondApproach);
    // Chained the same way, again with 60. It sits between (2486, -1711.25) and (3181, -1571.25).
    maneuvers.add(Waypoint.create(2861.0f, -1665.8f, 60f, secondApproach));
    maneuvers.add(new Tail(3181f, -1571.25f, 241.09f));
    maneuvers.add(new Tail(3521f, -1301.25f, 213.12f));
    maneuvers.add(new Tail(3641f, -866.25f, 180.33f));
    maneuvers.add(new Tail(3526f, -436.25f, 148.76f));
    maneuvers.add(new Tail(3186f, -116.25f, 115.85f));
    maneuvers.add(new Tail(2721f, -46.25f, -86.87f));
    maneuvers.add(new Tail(2181f, -61.25f, 88.22f));
    maneuvers.add(new Tail(1596f, -81.25f, -93.62f));
    maneuvers.add(new Tail(1076f, -131.25f, 86.51f));
    maneuvers.add(new Tail(611f, -141.25f, -90f));
    Tail thirdApproach = new Tail(186f, -131.25f, 91.74f);
    maneuvers.add(thirdApproach);
    // The third chained waypoint uses 70 instead of 60.
    maneuvers.add(Waypoint.create(-64.0f, -120.8f, 70f, thirdApproach));
    maneuvers.add(new Tail(-314f, -126.25f, 89.96f));
    maneuvers.add(new Tail(-779f, -121.25f, -86.17f));
    maneuvers.add(new Tail(-1284f, -61.25f, 95.22f));
    maneuvers.add(new Tail(-1819f, -26.25f, -88.44f));
    maneuvers.add(new Tail(-2389f, -31.25f, 75.34f));
    maneuvers.add(new Tail(-2889f, -306.25f, 42.88f));
    maneuvers.add(new Tail(-3104f, -801.25f, 4.38f));
    maneuvers.add(new Tail(-2969f, -1351.25f, 331.11f));
    maneuvers.add(new Tail(-2599f, -1716.25f, 118.44f));
    maneuvers.add(new Tail(-2009f, -1871.25f, 272.9f));
    maneuvers.add(new Tail(-1514f, -1771.25f, 68.36f));
    maneuvers.add(new Tail(-1089f, -1506.25f, 233.35f));
    maneuvers.add(new Tail(-694f, -1161.25f, 227.93f));
    maneuvers.add(new Tail(-319f, -811.25f, 37.87f));
    // The course ends on a plain Tail at (-99, -396.25), with no waypoint after it.
    maneuvers.add(new Tail(-99f, -396.25f, 207.8f));
  }
}
