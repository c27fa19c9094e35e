package com.ixbetor.airrace.course;

import com.ixbetor.registry.Tag;

/**
 * Pairs the tag of a course with its name.
 */
public final class GameContext
{

    /** Unique identifier for the course. */
    final Tag tag;
    /** Name of the course. */
    final String name;

    /**
     * Constructor.
     * @param tag Unique identifier
     * @param name Name of the course
     */
    public GameContext (Tag tag, String name)
    {
        // Neither field is checked for null; getName and createScene read them as given.
        this.tag = tag;
        this.name = name;
    }
}
