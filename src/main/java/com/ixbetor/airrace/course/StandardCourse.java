package com.ixbetor.airrace.course;

import java.util.ArrayList;

import com.ixbetor.airrace.maneuver.Flare;
import com.ixbetor.airrace.maneuver.Glow;
import com.ixbetor.airrace.maneuver.Horizon;
import com.ixbetor.airrace.maneuver.PlaneRenderer;
import com.ixbetor.airrace.maneuver.SkyLayer;
import com.ixbetor.airrace.maneuver.SkyRenderer;
import com.ixbetor.render.scene.DefaultScene;

/**
 * A base class for courses that share the basic scenery.
 */
public abstract class StandardCourse extends AbstractCourse
{

    /**
     * Constructor.
     * @param context Tag and name of the course
     */
    public StandardCourse (GameContext context)
    {
        super (context);
    }

    /**
     * Adds basic scenery
     * @param scene Group to hold display items
     */
    protected static void addScenery (final DefaultScene scene)
    {
        // The list is untyped, so any node type can be added; items are drawn in the order they
        // are added here.
        final ArrayList children = scene.children;

        final PlaneRenderer pr = new PlaneRenderer ();
        // Moves the plane's camera state from its default; the offsets are fixed scenery
        // constants.
        pr.cameraState = pr.cameraState.translate (0, 100, -1283.5f);
        children.add (pr);
        children.add (new SkyLayer ());
        children.add (new Flare ());
        final Glow glow = new Glow ();
        // Moves the glow 50 units along x and 50 along z from its default transform.
        glow.transform = glow.transform.translate (50, 0, 50);
        children.add (glow);
        children.add (new SkyRenderer ());
        children.add (new Horizon ());
    }
}
