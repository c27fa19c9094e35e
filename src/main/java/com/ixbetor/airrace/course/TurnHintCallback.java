package com.ixbetor.airrace.course;

import com.ixbetor.CompletionCallback;
import com.ixbetor.airrace.maneuver.Controller;
import com.ixbetor.airrace.menu.MessageScreen;
import com.ixbetor.render.Matrix4;
import com.ixbetor.render.scene.InputDispatcher;

/**
 * Tutorial step: shows how to make a sharp turn and sets the plane moving with pitch and roll on.
 */
final class TurnHintCallback implements CompletionCallback
{

    final TutorialScreen tutorial;
    final Controller controller;

    /**
     * Constructor.
     * @param owner Owning tutorial
     * @param controller Plane controller to influence
     */
    TurnHintCallback (final TutorialScreen owner, final Controller controller)
    {
        this.tutorial = owner;
        this.controller = controller;
    }

    @Override
    public final void onComplete ()
    {
        InputDispatcher.Instance.setOverlay (new MessageScreen (new String[] {
                "A sharp turn is achieved by", "turning and then pulling back", "by tilting the device back."}));
        // Roll is on and the plane moves here, whereas TiltHintCallback turns roll off.
        controller.setOrientation (Matrix4.IDENTITY);
        controller.setRollEnabled (true);
        controller.setPitchEnabled (true);
        controller.setMovementEnabled (true);
    }
}
