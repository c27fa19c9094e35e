package com.ixbetor.airrace.course;

import java.util.ArrayList;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;

/**
 * Gates are placed at intervals of 30 degrees spiralling around.
 */
public final class CorkscrewLevel extends TrackBuilder
{

    /**
     * count 0 adds no gates; spacing multiplies the first Waypoint argument, so 0 makes it 0 for
     * every gate.
     */
    private final int count, spacing;

    /**
     * Constructor.
     * @param context Tag and name of the course
     * @param count Number of gates
     * @param spacing Amount of spacing
     */
    public CorkscrewLevel (final GameContext context, final int count, final
        int spacing)
    {
        super (context);
        // (i * 50 + 100) * spacing is int arithmetic, so it must stay within int range.
        this.count = count;
        this.spacing = spacing;
    }

    @Override
    protected final void populate (final RaceScene scene)
    {
        super.populate (scene);
        final ArrayList children = scene.children;
        // The starting waypoint that the first gate links back to.
        Waypoint last = new Waypoint (0, -300, 100, 0);
        // The start waypoint is never added to children; it exists only as the first gate's link.
        for (int i = 0; i < count; ++i)
        {
            // Step i is i*30 degrees, so 12 gates make one full turn, and more gates repeat the
            // same circle.
            final double angle = ((i * 30 * Math.PI) / 180);
            // The circle has radius 200 and starts at x=0, z=0. For example, i=3 (90°) gives
            // x=200, z=200, and i=6 gives x≈0, z=400.
            final float z = (float) (200 * (1 - Math.cos (angle)));
            final float x = (float) (200 * Math.sin (angle));
            // The first argument grows by 50 per gate, scaled by spacing: i=2 with spacing 1 gives
            // 200. Each gate links to the previous one.
            last = new Waypoint ((i * 50 + 100) * spacing, x, z + 100, last);
            // Gates go into children in creation order, so list order matches link order.
            children.add (last);
        }
    }
}
