/*
 * Builds a race course by letting the base builder fill the scene, then appending several kinds of
 * entry to the scene's child list: a run of Tail entries, a labelled chain of Waypoint points
 * tracing a half Cuban eight, more Tail entries, and a labelled chain tracing a full Cuban eight.
 * Each figure's first Waypoint is created from the Tail just ahead of it. Order in the list is
 * fixed purely by the order of the add calls.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;
import java.util.ArrayList;

/**
 * Only populate is overridden, and the layout is hard-coded, so changing the course means editing
 * the literal values below.
 */
public final class CubanEightCourse extends TrackBuilder
{
  public CubanEightCourse(GameContext gameContext)
  {
    super(gameContext);
  }

  @Override
  protected final void populate(RaceScene destination)
  {
    // Runs first, so whatever the base builder adds sits ahead of the entries added below; moving
    // this call would reorder the list.
    super.populate(destination);

    // Raw ArrayList, so the adds are unchecked; every Tail and Waypoint result below goes into
    // this one list.
    ArrayList maneuvers = destination.children;
    // the result of this call is not added to the track
    Waypoint.create(0f, 0f, 100f, null);
    // Tail entries leading into the half figure, ending at halfCubanApproach; their third argument
    // varies in sign and size and is passed as given.
    maneuvers.add(new Tail(16f, 513.75f, 5.79f));
    maneuvers.add(new Tail(111f, 1093.75f, 17.65f));
    maneuvers.add(new Tail(366f, 1613.75f, 214.11f));
    maneuvers.add(new Tail(751f, 2038.75f, 53.82f));
    maneuvers.add(new Tail(1241f, 2253.75f, 257.68f));
    maneuvers.add(new Tail(1781f, 2263.75f, 96.34f));
    maneuvers.add(new Tail(2321f, 2133.75f, 115.7f));
    maneuvers.add(new Tail(2716f, 1813.75f, 322.65f));
    maneuvers.add(new Tail(2901f, 1373.75f, 172.76f));
    maneuvers.add(new Tail(2836f, 868.75f, -163.3f));
    maneuvers.add(new Tail(2631f, 473.75f, 36.54f));
    maneuvers.add(new Tail(2321f, 173.75f, -122.98f));
    maneuvers.add(new Tail(1876f, -16.25f, -106.63f));
    maneuvers.add(new Tail(1466f, -81.7f, 85.98f));
    maneuvers.add(new Tail(1016f, -76.7f, -90.34f));
    // Held in a variable because it is passed as the predecessor of the figure's first Waypoint.
    Tail halfCubanApproach = new Tail(616f, -86.7f, -93.18f);
    maneuvers.add(halfCubanApproach);

    // each figure point is created from the point before it
    Plane halfCubanStart = Waypoint.create(116.0f, -126.7f, 40f, halfCubanApproach);
    halfCubanStart.label = "Half Cuban 8";
    maneuvers.add(halfCubanStart);
    // Level run at third value 40, stepping 141.42 in the first value from 116 to -166.84; the
    // second value stays -126.7 for the whole half figure.
    Waypoint point = Waypoint.create(-25.42f, -126.7f, 40f, halfCubanStart);
    maneuvers.add(point);
    point = Waypoint.create(-166.84f, -126.7f, 40f, point);
    maneuvers.add(point);
    // Loop of radius 200 around (-166.84, 240) in the first and third values, in 22.5 degree
    // steps: -166.84 - 200·sin 22.5° = -243.38 and 240 - 200·cos 22.5° = 55.22.
    point = Waypoint.create(-243.38f, -126.7f, 55.22f, point);
    maneuvers.add(point);
    point = Waypoint.create(-308.26f, -126.7f, 98.58f, point);
    maneuvers.add(point);
    point = Waypoint.create(-351.62f, -126.7f, 163.46f, point);
    maneuvers.add(point);
    point = Waypoint.create(-366.84f, -126.7f, 240f, point);
    maneuvers.add(point);
    point = Waypoint.create(-351.62f, -126.7f, 316.54f, point);
    maneuvers.add(point);
    point = Waypoint.create(-308.26f, -126.7f, 381.42f, point);
    maneuvers.add(point);
    point = Waypoint.create(-243.38f, -126.7f, 424.78f, point);
    maneuvers.add(point);
    // Top of the loop, 240 + 200 = 440.
    point = Waypoint.create(-166.84f, -126.7f, 440f, point);
    maneuvers.add(point);
    Plane halfCubanTurnOver = Waypoint.create(-90.31f, -126.7f, 424.78f, point);
    halfCubanTurnOver.label = "Turn over";
    maneuvers.add(halfCubanTurnOver);
    // Point 45 degrees past the top: -166.84 + 141.42 = -25.42 and 240 + 141.42 = 381.42, where
    // the path leaves the circle.
    point = Waypoint.create(-25.42f, -126.7f, 381.42f, halfCubanTurnOver);
    maneuvers.add(point);
    // Straight 45 degree descent, both values changing by 70.71 per step, passing (116, 240)
    // directly above halfCubanStart.
    point = Waypoint.create(45.29f, -126.7f, 310.71f, point);
    maneuvers.add(point);
    Plane levelUp = Waypoint.create(116.0f, -126.7f, 240f, point);
    levelUp.label = "Level up";
    maneuvers.add(levelUp);
    point = Waypoint.create(186.71f, -126.7f, 169.29f, levelUp);
    maneuvers.add(point);
    point = Waypoint.create(257.42f, -126.7f, 98.58f, point);
    maneuvers.add(point);
    point = Waypoint.create(328.13f, -126.7f, 27.87f, point);
    maneuvers.add(point);
    // Descent flattens: drops of 70.71, then 10, then 5, then level at 12.87.
    point = Waypoint.create(378.13f, -126.7f, 17.87f, point);
    maneuvers.add(point);
    point = Waypoint.create(428.13f, -126.7f, 12.87f, point);
    maneuvers.add(point);
    Plane halfCubanEnd = Waypoint.create(503.13f, -126.7f, 12.87f, point);
    halfCubanEnd.label = "Half Cuban 8 - End";
    maneuvers.add(halfCubanEnd);
    // Level exit in steps of 75; the last point is added without keeping a variable.
    point = Waypoint.create(578.13f, -126.7f, 12.87f, halfCubanEnd);
    maneuvers.add(point);
    point = Waypoint.create(653.13f, -126.7f, 12.87f, point);
    maneuvers.add(point);
    maneuvers.add(Waypoint.create(728.13f, -126.7f, 12.87f, point));

    // Tail entries between the two figures; cubanApproach is kept for the same reason as
    // halfCubanApproach.
    maneuvers.add(new Tail(1448.65f, -205.8f, 89.98f));
    maneuvers.add(new Tail(2208.6501f, -125.950005f, 264.35f));
    maneuvers.add(new Tail(2956f, -56.7f, 248.84f));
    maneuvers.add(new Tail(3421f, 343.30002f, 213.12f));
    maneuvers.add(new Tail(3566f, 878.30005f, 186.34f));
    maneuvers.add(new Tail(3541f, 1423.3f, -14.04f));
    Tail cubanApproach = new Tail(3296f, 1958.3f, 143.18f);
    maneuvers.add(cubanApproach);

    Plane cubanStart = Waypoint.create(2886f, 2298.3f, 100f, cubanApproach);
    cubanStart.label = "Cuban 8";
    maneuvers.add(cubanStart);
    // This figure runs along a diagonal heading: each straight step moves -120.2 in the first
    // value and +74.51 in the second, a horizontal length of 141.42 (the square root of 20000).
    point = Waypoint.create(2765.8f, 2372.81f, 100f, cubanStart);
    maneuvers.add(point);
    point = Waypoint.create(2645.6f, 2447.31f, 100f, point);
    maneuvers.add(point);
    // First loop, radius 200 around (2645.6, 2447.31) at third value 300, using the same 22.5
    // degree steps as the half figure but laid along the diagonal heading.
    point = Waypoint.create(2580.54f, 2487.64f, 115.22f, point);
    maneuvers.add(point);
    point = Waypoint.create(2525.4f, 2521.82f, 158.58f, point);
    maneuvers.add(point);
    point = Waypoint.create(2488.54f, 2544.66f, 223.46f, point);
    maneuvers.add(point);
    point = Waypoint.create(2475.6f, 2552.68f, 300f, point);
    maneuvers.add(point);
    point = Waypoint.create(2488.54f, 2544.66f, 376.54f, point);
    maneuvers.add(point);
    point = Waypoint.create(2525.4f, 2521.82f, 441.42f, point);
    maneuvers.add(point);
    point = Waypoint.create(2580.54f, 2487.64f, 484.78f, point);
    maneuvers.add(point);
    point = Waypoint.create(2645.6f, 2447.31f, 500f, point);
    maneuvers.add(point);
    point = Waypoint.create(2710.64f, 2406.99f, 484.78f, point);
    maneuvers.add(point);
    Plane firstTurnOver = Waypoint.create(2765.8f, 2372.81f, 441.42f, point);
    firstTurnOver.label = "Turn over";
    maneuvers.add(firstTurnOver);
    point = Waypoint.create(2825.9f, 2335.55f, 370.71f, firstTurnOver);
    maneuvers.add(point);
    // Crossing point (2886, 2298.3, 300), directly above cubanStart; the second descending line
    // passes through these same coordinates, so the eight crosses itself here.
    point = Waypoint.create(2886f, 2298.3f, 300f, point);
    maneuvers.add(point);
    point = Waypoint.create(2946.1f, 2261.05f, 229.29f, point);
    maneuvers.add(point);
    point = Waypoint.create(3006.2f, 2223.79f, 158.58f, point);
    maneuvers.add(point);
    point = Waypoint.create(3061.36f, 2189.61f, 115.22f, point);
    maneuvers.add(point);
    // Bottom of the second loop, which is centred at (3126.4, 2149.29, 300).
    point = Waypoint.create(3126.4f, 2149.29f, 100f, point);
    maneuvers.add(point);
    point = Waypoint.create(3191.46f, 2108.96f, 115.22f, point);
    maneuvers.add(point);
    point = Waypoint.create(3246.6f, 2074.78f, 158.58f, point);
    maneuvers.add(point);
    point = Waypoint.create(3283.46f, 2051.94f, 223.46f, point);
    maneuvers.add(point);
    point = Waypoint.create(3296.4f, 2043.92f, 300f, point);
    maneuvers.add(point);
    point = Waypoint.create(3283.46f, 2051.94f, 376.54f, point);
    maneuvers.add(point);
    point = Waypoint.create(3246.6f, 2074.78f, 441.42f, point);
    maneuvers.add(point);
    point = Waypoint.create(3191.46f, 2108.96f, 484.78f, point);
    maneuvers.add(point);
    point = Waypoint.create(3126.4f, 2149.29f, 500f, point);
    maneuvers.add(point);
    point = Waypoint.create(3061.36f, 2189.61f, 484.78f, point);
    maneuvers.add(point);
    Plane secondTurnOver = Waypoint.create(3006.2f, 2223.79f, 441.42f, point);
    secondTurnOver.label = "Turn over";
    maneuvers.add(secondTurnOver);
    point = Waypoint.create(2946.1f, 2261.05f, 370.71f, secondTurnOver);
    maneuvers.add(point);
    point = Waypoint.create(2886f, 2298.3f, 300f, point);
    maneuvers.add(point);
    point = Waypoint.create(2825.9f, 2335.55f, 229.29f, point);
    maneuvers.add(point);
    point = Waypoint.create(2765.8f, 2372.81f, 158.58f, point);
    maneuvers.add(point);
    point = Waypoint.create(2710.64f, 2406.99f, 115.22f, point);
    maneuvers.add(point);
    // Same coordinates as the first loop's bottom, closing the eight; cubanEnd then carries on one
    // step past it.
    point = Waypoint.create(2645.6f, 2447.31f, 100f, point);
    maneuvers.add(point);
    Plane cubanEnd = Waypoint.create(2525.4f, 2521.82f, 100f, point);
    cubanEnd.label = "Cuban 8 - End";
    maneuvers.add(cubanEnd);
  }
}
