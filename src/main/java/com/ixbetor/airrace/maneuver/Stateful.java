package com.ixbetor.airrace.maneuver;

/**
 * An object that takes a gate index and a flipped flag
 */
public interface Stateful {
    
    /**
     * Sets the gate index and the flipped flag together.
     */
    abstract void setState(int index, boolean flipped);
}
