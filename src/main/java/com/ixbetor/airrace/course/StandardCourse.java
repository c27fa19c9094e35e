package com.ixbetor.airrace.course;

import java.util.ArrayList;

import com.ixbetor.airrace.maneuver.Hangar;
import com.ixbetor.airrace.maneuver.ControlTower;
import com.ixbetor.airrace.maneuver.Horizon;
import com.ixbetor.airrace.maneuver.PlaneRenderer;
import com.ixbetor.airrace.maneuver.Ground;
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
        children.add (new Ground ());
        children.add (new Hangar ());
        final ControlTower tower = new ControlTower ();
        // Moves the tower 50 units along x and 50 along z from its default transform.
        tower.transform = tower.transform.translate (50, 0, 50);
        children.add (tower);
        children.add (new SkyRenderer ());
        children.add (new Horizon ());
    }
}
