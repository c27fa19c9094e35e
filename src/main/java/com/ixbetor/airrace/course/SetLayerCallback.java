package com.ixbetor.airrace.course;

import com.ixbetor.CompletionCallback;
import com.ixbetor.airrace.RaceScene;

/**
 * Switches the scene to layer 1 when a tutorial step completes.
 */
final class SetLayerCallback implements CompletionCallback
{

    final TutorialScreen tutorial;
    final RaceScene scene;

    /**
     * Constructor.
     *
     * @param owner Tutorial to link with
     * @param scene Scene whose layer is set
     */
    SetLayerCallback (final TutorialScreen owner, final RaceScene scene)
    {
        this.tutorial = owner;
        this.scene = scene;
    }

    @Override
    public final void onComplete ()
    {
        // Layer 1 is fixed; the callback never changes it back.
        scene.setLayer (1);
    }
}
