/*
 * Callback that Plane invokes when a target's colour array is swapped.
 */
package com.ixbetor.airrace.maneuver;

public interface ChangeListener {
    
    abstract void onChanged(Target target);
}
