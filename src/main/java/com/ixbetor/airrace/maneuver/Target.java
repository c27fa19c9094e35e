/*
 * Course gate read for its ground position and colour, with a change listener.
 */
package com.ixbetor.airrace.maneuver;

public interface Target extends Stateful {
    
    /**
     * World X position.
     */
    abstract float getX();
    
    abstract float getZ();

    abstract void setListener(ChangeListener listener);
    
    abstract float[] getColour();
}
