/*
 * Builds one course by running the base populate, then appending gates to the scene's children
 * list in the order they are added: large and small Wing gates, many Tail gates, and a short run
 * of three Waypoint gates chained by predecessor. Only one gate gets a label. Each Tail and Wing
 * is built from three numbers alone, while each Waypoint.create call also takes the gate created
 * before it, so list order and that chain are the only links between gates.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;
import com.ixbetor.airrace.maneuver.Wing;

import java.util.ArrayList;

public final class CourseSix extends TrackBuilder {

    public CourseSix(GameContext io) {
        super(io);
    }

    @Override
    protected final void populate(RaceScene scene) {
        super.populate(scene);

        // Raw list alias; every add below goes straight into the scene's children, so removing or
        // reordering a call changes the order the scene holds.
        final ArrayList waypoints = scene.children;

        // The starting point is created but not part of the track list.
        Waypoint.create(0, 0, 100.00f, null);

        waypoints.add(Wing.createLarge(-200.00f, 510.00f, -1.99f));

        waypoints.add(Wing.createLarge(-35.00f, 1005.00f, 177.07f));

        waypoints.add(Wing.createLarge(-250.00f, 1486.0499f, -3.68f));

        waypoints.add(Wing.createLarge(-90.00f, 1861.0499f, 186.11f));

        Tail tail = new Tail(-170.00f, 2232.95f, 16.17f);
        waypoints.add(tail);

        waypoints.add(new Tail(115.00f, 2567.85f, 47.35f));

        waypoints.add(new Tail(465.00f, 2817.85f, 68.40f));

        // This uses createSmall rather than createLarge for this one Wing.
        waypoints.add(Wing.createSmall(835.00f, 2852.85f, 272.28f));

        waypoints.add(new Tail(1220.00f, 2787.85f, 118.25f));

        waypoints.add(new Tail(1505.00f, 2492.85f, 145.72f));

        waypoints.add(new Tail(1680.00f, 2112.95f, 167.06f));

        waypoints.add(new Tail(1690.00f, 1687.8501f, -166.38f));

        waypoints.add(new Tail(1485.00f, 1307.8501f, -155.80f));

        waypoints.add(new Tail(1335.00f, 897.85004f, 21.38f));

        waypoints.add(new Tail(1150.00f, 451.95f, -158.88f));

        waypoints.add(new Tail(985.00f, -8.05f, 5.93f));

        waypoints.add(new Tail(1052.35f, -487.90002f, 340.26f));

        waypoints.add(new Tail(1252.35f, -752.90f, 334.57f));

        waypoints.add(new Tail(1342.35f, -1097.90f, -179.15f));

        Plane plane = new Tail(1242.35f, -1424.85f, -152.94f);
        plane.label = "Low hoops coming up";
        waypoints.add(plane);

        tail = new Tail(1037.35f, -1694.85f, -148.31f);
        waypoints.add(tail);

        // From here three Waypoint gates share the third value 40 and each names the gate just
        // before it: tail, then prev, then leg, so these variables must be assigned in this order.
        Waypoint prev = Waypoint.create(887.35f, -1999.85f, 40.00f, tail);
        waypoints.add(prev);

        Waypoint leg = Waypoint.create(682.35f, -2164.85f, 40.00f, prev);
        waypoints.add(leg);

        prev = Waypoint.create(477.35f, -2334.85f, 40.00f, leg);
        waypoints.add(prev);

        waypoints.add(new Tail(272.35f, -2629.8499f, 49.16f));

        waypoints.add(new Tail(-112.65f, -2844.8499f, -121.50f));

        waypoints.add(new Tail(-502.65f, -3104.8499f, 56.85f));

        waypoints.add(new Tail(-897.65f, -3357.55f, 240.00f));
    }
}
