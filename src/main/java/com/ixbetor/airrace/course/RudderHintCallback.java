package com.ixbetor.airrace.course;

import com.ixbetor.CompletionCallback;
import com.ixbetor.airrace.maneuver.Controller;
import com.ixbetor.airrace.menu.MessageDialogScreen;
import com.ixbetor.render.Matrix4;
import com.ixbetor.render.scene.InputDispatcher;

/**
 * Tutorial step: explains the rudder buttons and turns on the rudder, which is not set by the other
 * hint steps.
 */
final class RudderHintCallback implements CompletionCallback
{

    final TutorialScreen tutorial;
    final Controller controller;

    /**
     * Constructor.
     * @param owner Owning tutorial
     * @param controller Plane controller to influence
     */
    RudderHintCallback (final TutorialScreen owner, final Controller controller)
    {
        this.tutorial = owner;
        this.controller = controller;
    }

    @Override
    public final void onComplete ()
    {
        InputDispatcher.Instance.setOverlay (new MessageDialogScreen
            ("These buttons are the rudder", "Touch to make fine movements"));
        controller.setOrientation (Matrix4.IDENTITY);
        controller.setRollEnabled (true);
        controller.setPitchEnabled (true);
        controller.setMovementEnabled (true);
        // The rudder is the only setting here beyond those of TurnHintCallback.
        controller.setRudderEnabled (true);
    }
}
