package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.scoring.FaultScoring;
import com.ixbetor.airrace.scoring.TimeScoring;
import com.ixbetor.render.scene.DefaultScene;

/**
 * Implementation of a Course which creates a RaceScene consisting of
 * obstacles at gate points.
 */
public abstract class TrackBuilder extends StandardCourse
{

    /**
     * Constructor.
     * @param context Tag and name of the course
     */
    public TrackBuilder (final GameContext context)
    {
        super (context);
    }

    /**
     * This is final, so subclasses change the course contents only through populate.
     */
    @Override
    public final DefaultScene createScene (final StageRef stage)
    {
        // The group's code chooses the scoring scheme and its title forms the start of the
        // displayed scene name.
        final StageGroup group = stage.getGroup ();
        // group code 32870 is scored by time, all others by faults
        final RaceScene scene = new RaceScene (context.tag, group.title +
                " - " + context.name, stage, true,
                group.settingId == 32870 ? new TimeScoring () : new FaultScoring ());
        // The scene has to be populated before its gates are laid out, since layoutGates runs over
        // whatever populate added.
        populate (scene);
        scene.layoutGates ();
        return scene;
    }

    /**
     * Override this method to customize what the scene is populated with.
     * @param scene Scene to populate.
     */
    protected void populate (final RaceScene scene)
    {
        addScenery (scene);
    }
}
