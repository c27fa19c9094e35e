/*
 * Builds a course by running the base populate and then appending gates to the scene's children in
 * add order: a long run of Tail gates, a vertical loop of seventeen Waypoint gates, then more Tail
 * gates to the end. Only the loop has linked gates; each Waypoint.create receives the gate added
 * just before it, starting from the Tail held in loop, and the first loop gate carries a label.
 * Moving a Tail changes only its place in the list, but moving a loop gate would leave its
 * neighbours linked to the wrong predecessor.
 */
package com.ixbetor.airrace.course;

import java.util.ArrayList;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;

/**
 * Course with a loop-the-loop section.
 */
public final class GoldstoneCourse extends TrackBuilder
{

    /**
     * Constructor.
     * @param context Tag and name of the course
     */
    public GoldstoneCourse (final GameContext context)
    {
        super (context);
    }

    @Override
    protected final void populate (final RaceScene scene)
    {
        super.populate (scene);
        final ArrayList children = scene.children;
        children.add (new Tail (60.00f, 50.00f, 145.94f));
        children.add (new Tail (-420.70f, 221.50f, 114.68f));
        children.add (new Tail (-846.44995f, 466.50f, -60.20f));
        children.add (new Tail (-1241.45f, 691.50f, 117.85f));
        children.add (new Tail (-1707.75f, 921.5f, -62.22f));
        children.add (new Tail (-2152.75f, 1171.5f, 117.61f));
        children.add (new Tail (-2577.75f, 1376.5f, 92.42f));

        children.add (new Tail (-2862.75f, 1201.5f, 26.99f));
        children.add (new Tail (-2852.75f, 836.5f, 355.63f));
        children.add (new Tail (-2802.75f, 416.5f, 177.61f));
        children.add (new Tail (-2817.75f, -3.5f, -161.03f));
        children.add (new Tail (-3055.4001f, -318.5f, -121.85f));
        children.add (new Tail (-3405.4001f, -368.5f, -72.86f));
        children.add (new Tail (-3720.00f, -113.5f, -39.91f));
        children.add (new Tail (-3970.00f, 306.5f, -25.50f));
        children.add (new Tail (-4135.00f, 756.5f, -24.19f));
        children.add (new Tail (-4290.00f, 1018.75f, 173.26f));
        children.add (new Tail (-4200.00f, 1306.5f, 9.12f));
        children.add (new Tail (-4170.00f, 1766.5f, 13.74f));
        children.add (new Tail (-3980.00f, 2206.5f, 31.40f));

        children.add (new Tail (-3700.00f, 2536.5f, 51.84f));
        // Kept in a local because the loop's first Waypoint names it as predecessor.
        final Tail loop = new Tail (-3280.00f, 2756.5f, 65.25f);
        children.add (loop);
        // Third values through the loop follow 240 minus 200 times the cosine of 30-degree steps:
        // 40, 66.79 (240 − 173.21), 140, 240, 340, 413.21, 440 at the top, then back down to 40.
        final Plane entry = Waypoint.create (-2876.6f, 2916.1f, 40.0f, loop);
        entry.label = "Loop the Loop";
        children.add (entry);
        // loop waypoints, each linked to the previous one
        Plane last = entry;
        // The temp and last pair is the chain: each new gate is created with last, added, then
        // becomes last, so the add and the reassignment must stay in this order.
        Waypoint temp = Waypoint.create (-2745.37f, 2968.82f, 40.0f, last);
        children.add (temp);
        last = temp;
        temp = Waypoint.create (-2614.15f, 3021.54f, 40.0f, last);
        children.add (temp);
        last = temp;
        temp = Waypoint.create (-2521.36f, 3058.82f, 66.79f, last);
        children.add (temp);
        last = temp;
        temp = Waypoint.create (-2453.42f, 3086.11f, 140.0f, last);
        children.add (temp);
        last = temp;
        // The two 240 gates, at x -2428.56 and -2799.73, are the loop's horizontal extremes, each
        // about 185.59 from the shared point at -2614.15.
        temp = Waypoint.create (-2428.56f, 3096.09f, 240.0f, last);
        children.add (temp);
        last = temp;
        temp = Waypoint.create (-2453.42f, 3086.11f, 340.0f, last);
        children.add (temp);
        last = temp;
        temp = Waypoint.create (-2521.36f, 3058.82f, 413.21f, last);
        children.add (temp);
        last = temp;
        // The point (-2614.15, 3021.54) is used three times, for the 40 gate before the climb, the
        // 440 top and the 40 gate after it, so entry, top and exit sit over the same spot.
        temp = Waypoint.create (-2614.15f, 3021.54f, 440.0f, last);
        children.add (temp);
        last = temp;
        temp = Waypoint.create (-2706.94f, 2984.26f, 413.21f, last);
        children.add (temp);
        last = temp;
        temp = Waypoint.create (-2774.86f, 2956.97f, 340.0f, last);
        children.add (temp);
        last = temp;
        temp = Waypoint.create (-2799.73f, 2946.98f, 240.0f, last);
        children.add (temp);
        last = temp;
        temp = Waypoint.create (-2774.86f, 2956.97f, 140.0f, last);
        children.add (temp);
        last = temp;
        temp = Waypoint.create (-2706.94f, 2984.26f, 66.79f, last);
        children.add (temp);
        last = temp;
        temp = Waypoint.create (-2614.15f, 3021.54f, 40.0f, last);
        children.add (temp);
        last = temp;
        temp = Waypoint.create (-2482.92f, 3074.26f, 40.0f, last);
        children.add (temp);
        last = temp;
        // Last loop gate; its result is added directly since nothing later links to it.
        children.add (Waypoint.create (-2351.69f, 3126.98f, 40.0f, last));

        // Back to unlinked Tail gates for the rest of the course.
        children.add (new Tail (-2176.60f, 3171.0999f, 70.10f));
        children.add (new Tail (-1716.6001f, 3336.0999f, 72.70f));
        children.add (new Tail (-1261.6001f, 3456.0999f, 256.66f));
        children.add (new Tail (-746.60004f, 3566.0999f, 81.05f));
        children.add (new Tail (-290.00f, 3609.2002f, 93.96f));
        children.add (new Tail (75.00f, 3509.2002f, 133.34f));

        children.add (new Tail (155.00f, 3189.2002f, -165.96f));
        children.add (new Tail (-90.00f, 2849.2002f, -139.54f));
        children.add (new Tail (-425.00f, 2509.2f, -133.21f));
        children.add (new Tail (-750.00f, 2229.2f, 45.00f));
        children.add (new Tail (-985.00f, 1949.2f, 16.27f));

        children.add (new Tail (-940.00f, 1578.3f, 334.29f));
        children.add (new Tail (-660.00f, 1274.2f, 311.23f));
        children.add (new Tail (-285.00f, 1004.19995f, 121.64f));
        children.add (new Tail (170.00f, 762.85004f, 116.04f));
        children.add (new Tail (700.00f, 522.85f, 122.06f));
        children.add (new Tail (1080.00f, 192.85f, 136.22f));

        children.add (new Tail (1275.00f, -77.15f, -175.72f));
        children.add (new Tail (1040.00f, -342.15f, -103.64f));
        children.add (new Tail (595.00f, -242.15f, 304.05f));
    }
}
