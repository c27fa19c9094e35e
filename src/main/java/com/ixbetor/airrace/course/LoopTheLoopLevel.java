/*
 * Builds a fixed race course by appending objects to the scene's children list, after the base
 * TrackBuilder setup has run. Free-standing Tail objects make up the straight stretches. Four
 * times the course switches to a chain of Waypoint.create calls, each call linked to the object
 * made just before it. Each chain begins at a Plane labelled "Loop the Loop" and traces the same
 * looping figure. The order of add calls sets the order of the list, so moving or inserting a line
 * reorders the course.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;

import java.util.ArrayList;

/**
 * Supplies only the course layout; the game context is passed through unchanged to TrackBuilder by
 * the constructor.
 */
public final class LoopTheLoopLevel extends TrackBuilder {

    public LoopTheLoopLevel(GameContext gameContext) {
        super(gameContext);
    }

    @Override
    protected final void populate(RaceScene scene) {
        // Runs the base setup before anything is added, so these waypoints go after whatever the
        // base leaves in scene.children.
        super.populate(scene);

        // This is a reference to the scene's own list, not a copy, so every add below changes
        // scene.children directly.
        final ArrayList waypoints = scene.children;

        // The starting point is created but not part of the track list.
        Waypoint.create(0, 0, 100.00f, null);

        // Opening straight Tails are built without any link to their neighbours and are not kept
        // in a variable.
        waypoints.add(new Tail(36.300003f, 634.19995f, 12.54f));

        waypoints.add(new Tail(341.30002f, 1534.20f, 13.96f));

        waypoints.add(new Tail(441.30002f, 2263.30f, 207.77f));

        // This Tail is held in a variable so the next Waypoint.create call can receive it as its
        // predecessor, joining the straight run to the loop chain.
        Tail tail = new Tail(946.30f, 2683.2998f, 51.91f);
        waypoints.add(tail);

        // The label is set on the returned object after creation, so create itself does not need
        // it; the third argument 40 equals the lowest third value used anywhere in the loop.
        Plane plane = Waypoint.create(1436.30f, 3043.30f, 40.00f, tail);
        plane.label = "Loop the Loop";
        waypoints.add(plane);

        // Consecutive points here differ by (128.71, 58.59), a length of about 141.42; two such
        // steps reach (1693.72, 3160.49), which serves as the pivot of the circle that follows.
        Waypoint waypoint = Waypoint.create(1565.01f, 3101.89f, 40.00f, plane);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(1693.72f, 3160.49f, 40.00f, waypoint);
        waypoints.add(waypoint);

        // From here the points go round a circle in 30-degree steps, with radius 200 and centred
        // on third value 240 above the pivot. At 30 degrees the ground offset from the pivot is
        // 100 and 240 − 200·cos30 ≈ 66.79; at 60 degrees it is 173.2 with 140; at 90 degrees it is
        // 200 with 240.
        waypoint = Waypoint.create(1784.73f, 3201.92f, 66.79f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(1851.36f, 3232.26f, 140.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(1875.75f, 3243.36f, 240.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(1851.36f, 3232.26f, 340.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(1784.73f, 3201.92f, 413.21f, waypoint);
        waypoints.add(waypoint);

        // At 180 degrees the point sits straight above the pivot (offset 0), and 240 + 200 gives
        // the top value 440.
        waypoint = Waypoint.create(1693.72f, 3160.49f, 440.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(1602.71f, 3119.06f, 413.21f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(1536.09f, 3088.73f, 340.00f, waypoint);
        waypoints.add(waypoint);

        // At 270 degrees the offset is 200 on the entry side of the pivot, mirroring the 90-degree
        // point at the same third value 240.
        waypoint = Waypoint.create(1511.69f, 3077.62f, 240.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(1536.09f, 3088.73f, 140.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(1602.71f, 3119.06f, 66.79f, waypoint);
        waypoints.add(waypoint);

        // Closes the circle at 360 degrees. The pivot coordinates now appear for the third time:
        // as the second step, at 180 degrees and here.
        waypoint = Waypoint.create(1693.72f, 3160.49f, 40.00f, waypoint);
        waypoints.add(waypoint);

        // Two more steps of about 141.42 continue along the entry line, so the figure leaves on
        // the same straight path it came in on.
        waypoint = Waypoint.create(1822.43f, 3219.08f, 40.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(1951.15f, 3277.68f, 40.00f, waypoint);
        waypoints.add(waypoint);

        // Created without a predecessor, so the linked chain ends at the previous waypoint.
        waypoints.add(new Tail(2271.05f, 3320.75f, 90.95f));

        tail = new Tail(2951.30f, 3018.2998f, 118.90f);
        waypoints.add(tail);

        // Second loop, built the same way. Its step (97.16, −102.76) also has length about 141.42,
        // and the third-argument sequence is identical, so only the ground heading differs from
        // the first loop.
        plane = Waypoint.create(3516.30f, 2633.30f, 40.00f, tail);
        plane.label = "Loop the Loop";
        waypoints.add(plane);

        waypoint = Waypoint.create(3613.46f, 2530.54f, 40.00f, plane);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3710.62f, 2427.78f, 40.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3779.33f, 2355.12f, 66.79f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3829.63f, 2301.93f, 140.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3848.03f, 2282.46f, 240.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3829.63f, 2301.93f, 340.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3779.33f, 2355.12f, 413.21f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3710.62f, 2427.78f, 440.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3641.92f, 2500.45f, 413.21f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3591.63f, 2553.63f, 340.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3573.21f, 2573.11f, 240.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3591.63f, 2553.63f, 140.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3641.92f, 2500.45f, 66.79f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3710.62f, 2427.78f, 40.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3807.78f, 2325.03f, 40.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(3904.95f, 2222.26f, 40.00f, waypoint);
        waypoints.add(waypoint);

        // A long stretch of unlinked Tails carries the course between the second and third loops.
        waypoints.add(new Tail(4044.65f, 2003.70f, 155.65f));

        waypoints.add(new Tail(4161.30f, 1208.30f, -171.33f));

        waypoints.add(new Tail(3811.30f, 473.30002f, -128.60f));

        waypoints.add(new Tail(2946.30f, 238.30f, -99.31f));

        waypoints.add(new Tail(1951.30f, 168.30f, 88.39f));

        waypoints.add(new Tail(811.30f, 178.30f, -90.47f));

        waypoints.add(new Tail(-480.00f, 148.30f, 91.21f));

        waypoints.add(new Tail(-1785.00f, 233.30f, -83.59f));

        waypoints.add(new Tail(-3015.00f, 433.30002f, 106.87f));

        waypoints.add(new Tail(-3945.00f, 888.30005f, -50.57f));

        tail = new Tail(-4225.00f, 1428.30f, -21.70f);
        waypoints.add(tail);

        // Third loop. Its step (16.32, 140.47) again measures about 141.42, keeping the same
        // figure on a different heading.
        plane = Waypoint.create(-4315.00f, 1818.30f, 40.00f, tail);
        plane.label = "Loop the Loop";
        waypoints.add(plane);

        waypoint = Waypoint.create(-4298.68f, 1958.77f, 40.00f, plane);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4282.36f, 2099.25f, 40.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4270.82f, 2198.58f, 66.79f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4262.37f, 2271.30f, 140.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4259.27f, 2297.91f, 240.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4262.37f, 2271.30f, 340.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4270.82f, 2198.58f, 413.21f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4282.36f, 2099.25f, 440.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4293.90f, 1999.92f, 413.21f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4302.35f, 1927.21f, 340.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4305.44f, 1900.59f, 240.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4302.35f, 1927.21f, 140.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4293.90f, 1999.92f, 66.79f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4282.36f, 2099.25f, 40.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4266.04f, 2239.72f, 40.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-4249.71f, 2380.21f, 40.00f, waypoint);
        waypoints.add(waypoint);

        waypoints.add(new Tail(-3990.00f, 2908.2998f, 46.57f));

        // The last straight Tail not kept in a variable before the fourth loop.
        waypoints.add(new Tail(-2905.00f, 3153.2998f, 271.74f));

        tail = new Tail(-2175.00f, 2853.2998f, 112.43f);
        waypoints.add(tail);

        // Fourth loop. Its step is (80.15, −116.51), length about 141.42, with the same 17 entries
        // as each earlier loop.
        plane = Waypoint.create(-1645.00f, 2633.30f, 40.00f, tail);
        plane.label = "Loop the Loop";
        waypoints.add(plane);

        waypoint = Waypoint.create(-1564.85f, 2516.79f, 40.00f, plane);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1484.70f, 2400.27f, 40.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1428.02f, 2317.89f, 66.79f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1386.53f, 2257.57f, 140.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1371.34f, 2235.50f, 240.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1386.53f, 2257.57f, 340.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1428.02f, 2317.89f, 413.21f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1484.70f, 2400.27f, 440.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1541.37f, 2482.66f, 413.21f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1582.86f, 2542.97f, 340.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1598.05f, 2565.05f, 240.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1582.86f, 2542.97f, 140.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1541.37f, 2482.66f, 66.79f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1484.70f, 2400.27f, 40.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1404.54f, 2283.76f, 40.00f, waypoint);
        waypoints.add(waypoint);

        waypoint = Waypoint.create(-1324.39f, 2167.24f, 40.00f, waypoint);
        waypoints.add(waypoint);

        waypoints.add(new Tail(-1000.00f, 1703.30f, 149.09f));

        // Kept in a variable so the closing waypoint below can link to it.
        tail = new Tail(-765.00f, 1163.30f, 150.05f);
        waypoints.add(tail);

        // The final entry, linked to the preceding Tail, with third value 60 and no label; nothing
        // is added after it, so it is the last element of scene.children.
        waypoint = Waypoint.create(-300.00f, 488.30002f, 60.00f, tail);
        waypoints.add(waypoint);
    }
}
