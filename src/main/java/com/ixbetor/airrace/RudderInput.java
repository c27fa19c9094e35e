package com.ixbetor.airrace;

import com.ixbetor.render.SmoothFloat;
import com.ixbetor.render.scene.InputDispatcher;

/**
 * The rudder buttons' value, eased toward -1, 0 or +1 on the running scene's clock.
 */
public final class RudderInput {
    public static final RudderInput Instance = new RudderInput();

    public final SmoothFloat smoother = new SmoothFloat();

    public final void setRudder(float target) {
        // Needs an active scene: the easing is timed by that scene's clock, and a null activeScene
        // throws.
        smoother.update(target, InputDispatcher.Instance.activeScene.getClock().getTime());
    }
}
