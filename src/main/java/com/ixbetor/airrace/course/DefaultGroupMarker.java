/*
 * Supplies the one shared marker that StageGroup falls back on when given a null marker.
 */
package com.ixbetor.airrace.course;

/**
 * Default implementation, produces nothing.
 */
public final class DefaultGroupMarker implements GroupMarker
{

    public static final DefaultGroupMarker INSTANCE = new DefaultGroupMarker ();

    private DefaultGroupMarker ()
    {
    }
}
