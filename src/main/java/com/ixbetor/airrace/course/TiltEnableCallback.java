package com.ixbetor.airrace.course;

import com.ixbetor.CompletionCallback;
import com.ixbetor.airrace.maneuver.Controller;
import com.ixbetor.render.Matrix4;

/**
 * Makes the plane visible with a reset camera but leaves it paused and shows no message.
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
        // Pausing here, unlike TiltHintCallback, keeps the plane still while it becomes visible.
        controller.setCamera (Matrix4.IDENTITY);
        controller.setPaused (true);
        controller.setVisible (true);
    }
}
