package com.ixbetor.airrace.maneuver;

public interface Target extends Stateful {
    
    /**
     * World X position. clear() returns world Z.
     */
    abstract float getX();
    
    abstract float clear();

    abstract void setListener(ChangeListener listener);
    
    abstract float[] start();
}
