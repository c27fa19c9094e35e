package com.ixbetor.airrace.course;

/**
 * Simply holds a name and tag together. Base class for courses.
 */
public abstract class AbstractCourse implements Course
{

    /**
     * Not final and package-visible; subclasses read the tag and name from it when they build
     * scenes.
     */
    GameContext context;

    /**
     * Constructor.
     * @param context Tag and name of the course
     */
    public AbstractCourse (GameContext context)
    {
        this.context = context;
    }

    @Override
    public final String getName ()
    {
        // Returns whatever name the context held when it was given.
        return context.name;
    }
}
