package com.ixbetor.airrace.maneuver;

/**
 * Marker interface for waypoints
 */
public interface Tagged { }
