package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.SplashScreen;
import com.ixbetor.airrace.maneuver.Controller;
import com.ixbetor.render.scene.DefaultScene;

/**
 * Creates a SplashScreen with the plane standing still and its controls off.
 */
public final class SplashCourse extends StandardCourse
{

    /**
     * Constructor.
     * @param context Tag and name of the course
     */
    public SplashCourse (final GameContext context)
    {
        super (context);
    }

    @Override
    public final DefaultScene createScene (final StageRef stage)
    {
        final SplashScreen ss = new SplashScreen ();
        // The scenery must be added first so that findPlane can find the plane among the children.
        addScenery (ss);
        final Controller c = RaceScene.findPlane (ss.children);
        // The plane stays in the scene but stands still with its controls off, and the camera
        // flies round it, so the splash screen shows scenery only.
        c.setMovementEnabled (false);
        c.setPitchEnabled (false);
        c.setRollEnabled (false);
        c.startFlyby ();
        return ss;
    }
}
