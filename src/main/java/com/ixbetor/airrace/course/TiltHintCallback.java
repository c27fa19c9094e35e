package com.ixbetor.airrace.course;

import com.ixbetor.CompletionCallback;
import com.ixbetor.airrace.maneuver.Controller;
import com.ixbetor.airrace.menu.MessageScreen;
import com.ixbetor.render.Matrix4;
import com.ixbetor.render.scene.InputDispatcher;

/**
 * Tutorial step: shows the pitch instructions and then turns on pitch alone, with the plane
 * levelled.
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
        // Levels the plane before the switches, so pitch starts from the default attitude.
        controller.setOrientation (Matrix4.IDENTITY);
        controller.setRollEnabled (false);
        controller.setPitchEnabled (true);
    }
}
