package com.ixbetor.airrace.course;

/**
 * Marker type attached to a stage group.
 */
public interface GroupMarker
{
}
