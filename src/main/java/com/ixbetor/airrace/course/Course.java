package com.ixbetor.airrace.course;

import com.ixbetor.render.scene.DefaultScene;

/**
 * Defines a single course. Responsible for setting up a scene.
 */
public interface Course
{

    /**
     * Retrieves the course's name.
     * @return Name of the course
     */
    public String getName ();

    /**
     * Retrieves the course's set scene.
     * @param stage Info about where the course is launched from
     * @return Set up scene structure
     */
    public DefaultScene createScene (final StageRef stage);
}
