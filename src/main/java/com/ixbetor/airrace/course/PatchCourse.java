/*
 * Builds a long course made only of Tail gates by running the base populate and then appending
 * forty-six Tails to the scene's children in add order. Before them, one Waypoint is created at
 * (0, 0) with third value 40 and no predecessor; its result is not kept or added, and no Tail
 * refers to it. Since the Tails are unlinked, any one can be moved or removed alone, and only its
 * place in the list changes.
 */
package com.ixbetor.airrace.course;

import java.util.ArrayList;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.airrace.maneuver.Waypoint;

/**
 * Places gates to make a longer course.
 */
public final class PatchCourse extends TrackBuilder
{

    /**
     * Constructor.
     * @param context Tag and name of the course
     */
    public PatchCourse (final GameContext context)
    {
        super (context);
    }

    @Override
    protected final void populate (final RaceScene scene)
    {
        super.populate (scene);
        final ArrayList children = scene.children;
        // The start point is built with 40 as its third value and null as predecessor, where the
        // other courses' start points here use 100.
        Waypoint.create (0, 0, 40, null);
        // Gates move outward in y first, reaching 2358.45, then swing to negative x as far as
        // -4680.0 before turning back.
        children.add (new Tail (110.75f, 433.45f, 14.40f));
        children.add (new Tail (235.75f, 918.45f, 13.52f));
        children.add (new Tail (360.75f, 1473.45f, 8.17f));
        children.add (new Tail (390.75f, 1998.45f, 165.16f));
        children.add (new Tail (160.75f, 2228.45f, 115.06f));
        children.add (new Tail (-379.25f, 2358.45f, 96.44f));
        children.add (new Tail (-859.19995f, 2343.5f, 82.64f));
        children.add (new Tail (-1269.2f, 2243.5f, 54.37f));
        children.add (new Tail (-1459.2f, 1913.5f, 344.84f));
        children.add (new Tail (-1124.2f, 1708.45f, 290.81f));
        children.add (new Tail (-709.15f, 1628.45f, 108.87f));
        children.add (new Tail (-334.19998f, 1438.45f, 147.00f));
        children.add (new Tail (-329.25f, 1043.45f, -169.69f));
        children.add (new Tail (-484.25f, 613.45f, -157.28f));
        children.add (new Tail (-664.19995f, 243.45f, -135.52f));
        children.add (new Tail (-1034.15f, 53.449997f, -86.57f));
        children.add (new Tail (-1414.2f, 288.44998f, -45.75f));
        children.add (new Tail (-1619.25f, 623.45f, -34.07f));
        children.add (new Tail (-1884.25f, 983.45f, -37.24f));
        children.add (new Tail (-2174.25f, 1353.45f, -43.04f));
        children.add (new Tail (-2519.25f, 1663.45f, 133.31f));
        children.add (new Tail (-2869.25f, 2008.5f, 132.93f));
        children.add (new Tail (-3164.25f, 2263.5f, 125.8f));
        // The third values mix ranges, for example 88.69 here and -134.24 two gates later, so they
        // are not kept within one span.
        children.add (new Tail (-3500.0f, 2463.45f, 88.69f));
        children.add (new Tail (-3820.0f, 2248.5f, 54.8f));
        children.add (new Tail (-4145.0f, 2008.5f, -134.24f));
        children.add (new Tail (-4390.0f, 1693.45f, 36.00f));
        children.add (new Tail (-4610.0f, 1368.45f, 22.08f));
        children.add (new Tail (-4680.0f, 978.45f, 3.39f));
        children.add (new Tail (-4655.0f, 608.45f, 345.38f));
        children.add (new Tail (-4500.0f, 288.44998f, 323.13f));
        children.add (new Tail (-4265.0f, 88.450005f, 291.97f));
        children.add (new Tail (-3905.0f, 48.449997f, 266.68f));
        children.add (new Tail (-3575.0f, 128.45f, 243.6f));
        children.add (new Tail (-3210.0f, 393.45f, 52.34f));
        children.add (new Tail (-2940.0f, 618.45f, 72.72f));
        children.add (new Tail (-2760.0f, 533.45f, 134.63f));
        children.add (new Tail (-2555.0f, 238.45f, 147.95f));
        children.add (new Tail (-2375.0f, -81.549995f, 136.57f));
        children.add (new Tail (-2024.95f, -321.55f, 308.6f));
        children.add (new Tail (-1729.95f, -596.55f, 302.91f));
        children.add (new Tail (-1344.95f, -761.55f, 286.66f));
        children.add (new Tail (-994.95f, -816.55f, 264.45f));
        children.add (new Tail (-624.95f, -691.55f, 242.9f));
        children.add (new Tail (-359.94998f, -491.55f, 222.37f));
        // The last gate sits about 161 units from the (0, 0) start point.
        children.add (new Tail (-104.95f, -121.549995f, 225.00f));
    }
}
