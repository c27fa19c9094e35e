package com.ixbetor.airrace.course;

/**
 * Group marker without any behaviour.
 */
public final class EmptyGroupMarker implements GroupMarker
{
}
