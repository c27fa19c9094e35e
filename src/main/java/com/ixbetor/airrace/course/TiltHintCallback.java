package com.ixbetor.airrace.course;

import com.ixbetor.CompletionCallback;
import com.ixbetor.airrace.maneuver.Controller;
import com.ixbetor.airrace.menu.MessageScreen;
import com.ixbetor.render.Matrix4;
import com.ixbetor.render.scene.InputDispatcher;

/**
 * Tutorial step: shows the pitch instructions and then resumes the plane, visible and with its
 * camera reset.
 */
final class TiltHintCallback implements CompletionCallback
{

    final TutorialScreen tutorial;
    final Controller controller;

    /**
     * Constructor.
     * @param owner Owning tutorial
     * @param controller Plane controller to influence
     */
    TiltHintCallback (final TutorialScreen owner, final Controller controller)
    {
        this.tutorial = owner;
        this.controller = controller;
    }

    @Override
    public final void onComplete ()
    {
        InputDispatcher.Instance.setOverlay (new MessageScreen
            (new String[] {"Tilt your device up and down", "to pitch.",
            "Return the device to the level", " to stay at that angle."}));
        // Resets the camera to identity before unpausing, so play resumes from the default view.
        controller.setCamera (Matrix4.IDENTITY);
        controller.setPaused (false);
        controller.setVisible (true);
    }
}
