/*
 * Builds a fixed course after the base setup. It appends a long run of Tail entries to the scene's
 * children, with three Wing.createLarge entries placed at set points in that order. It also
 * creates a start waypoint with no predecessor that is never added to the list.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;
import com.ixbetor.airrace.maneuver.Wing;

import java.util.ArrayList;

public final class CourseEight extends TrackBuilder {

    public CourseEight(GameContext io) {
        super(io);
    }

    @Override
    protected final void populate(RaceScene scene) {
        super.populate(scene);

        // Entries are appended after whatever super.populate already put in the list, so list
        // order is the order given here.
        final ArrayList waypoints = scene.children;

        // The starting point is created but not part of the track list.
        Waypoint.create(0, 0, 100.00f, null);

        // The first Tail is at (185, 535). Each following pair moves by a few hundred units, for
        // example to (235, 1065) next.
        waypoints.add(new Tail(185.00f, 535.00f, 12.44f));

        waypoints.add(new Tail(235.00f,1065.00f, 24.34f));

        waypoints.add(new Tail(582.05005f, 1412.8999f, 57.39f));

        waypoints.add(new Tail(1091.35f, 1612.8999f, 77.93f));

        waypoints.add(new Tail(1681.35f, 1647.95f, 71.96f));

        waypoints.add(new Tail(2276.3499f, 1998.80f, 240.05f));

        waypoints.add(new Tail(2741.35f, 2258.80f, 219.84f));

        waypoints.add(new Tail(2881.35f, 2723.80f, 180.33f));

        waypoints.add(new Tail(2746.35f, 3128.80f, 144.64f));

        waypoints.add(new Tail(2441.3499f, 3343.80f, 119.22f));

        // Wing.createLarge takes no predecessor, unlike Waypoint.create, so its order in the list is
        // the only thing placing it on the course.
        waypoints.add(Wing.createLarge(1966.35f, 3565.1501f, 117.66f));

        waypoints.add(new Tail(1551.35f, 3810.25f, -75.96f));

        waypoints.add(new Tail(1046.35f, 3795.20f, -91.10f));

        waypoints.add(new Tail(506.34998f, 3790.1501f, -89.49f));

        waypoints.add(new Tail(-68.649994f, 3805.20f, -92.39f));

        waypoints.add(new Tail(-811.30f, 3735.1501f, 79.97f));

        waypoints.add(new Tail(-1651.30f, 3525.20f, -128.42f));

        waypoints.add(new Tail(-1996.30f, 2795.1501f, 37.18f));

        waypoints.add(new Tail(-2660.00f, 2195.15f, -135.25f));

        waypoints.add(new Tail(-3280.00f, 1500.15f, -124.29f));

        waypoints.add(new Tail(-3870.00f, 1370.15f, -81.98f));

        // The second large Wing sits between the Tails at (-3870, 1370.15) and (-4565, 2220.15).
        waypoints.add(Wing.createLarge(-4380.00f, 1655.15f, -39.27f));

        waypoints.add(new Tail(-4565.00f, 2220.15f, -16.39f));

        waypoints.add(new Tail(-4730.00f, 2845.1501f, 6.00f));

        waypoints.add(new Tail(-4440.00f, 3410.1501f, 39.83f));

        waypoints.add(new Tail(-3925.00f, 3810.1501f, 55.90f));

        waypoints.add(new Tail(-3480.00f, 4060.1501f, 48.18f));

        // The list ends on the third large Wing, so it is the last child added.
        waypoints.add(Wing.createLarge(-3260.00f, 4405.1504f, 180.00f));
    }
}
