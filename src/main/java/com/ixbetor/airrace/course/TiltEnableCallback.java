package com.ixbetor.airrace.course;

import com.ixbetor.CompletionCallback;
import com.ixbetor.airrace.maneuver.Controller;
import com.ixbetor.render.Matrix4;

/**
 * Turns on pitch and roll with the plane levelled, and shows no message.
 */
final class TiltEnableCallback implements CompletionCallback
{

    final TutorialScreen tutorial;
    final Controller controller;

    /**
     * Constructor.
     * @param owner Owning tutorial
     * @param controller Plane controller to influence
     */
    TiltEnableCallback (TutorialScreen owner, Controller controller)
    {
        this.tutorial = owner;
        this.controller = controller;
    }

    @Override
    public final void onComplete ()
    {
        // Roll stays on here, unlike TiltHintCallback, so pitch and roll work together.
        controller.setOrientation (Matrix4.IDENTITY);
        controller.setRollEnabled (true);
        controller.setPitchEnabled (true);
    }
}
