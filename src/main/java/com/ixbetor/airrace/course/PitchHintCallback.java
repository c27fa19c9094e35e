/*
 * Tutorial step run as a completion callback: when onComplete fires, it sets a message overlay on
 * the shared input dispatcher explaining that pitch centre is calibrated during the countdown or
 * by tapping the plane, and changes no plane controls.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.CompletionCallback;
import com.ixbetor.airrace.menu.MessageScreen;
import com.ixbetor.render.scene.InputDispatcher;

final class PitchHintCallback implements CompletionCallback
{

    final TutorialScreen tutorial;

    /**
     * Constructor.
     * @param owner Owning tutorial
     */
    PitchHintCallback (final TutorialScreen owner)
    {
        this.tutorial = owner;
    }

    @Override
    public final void onComplete ()
    {
        InputDispatcher.Instance.setOverlay (new MessageScreen (new String[] {
                "Pitch centre is automatically", "calibrated during the", "countdown, or you can", "tap the plane to centre", "the pitch at any time."}));
    }
}
