/*
 * Tutorial step run as a completion callback: when onComplete fires, it sets a pause-menu overlay
 * on the shared input dispatcher pointing the player to the plane's settings, and leaves the plane
 * controls unchanged.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.CompletionCallback;
import com.ixbetor.airrace.menu.PauseMenuScreen;
import com.ixbetor.render.scene.InputDispatcher;

final class PauseHintCallback implements CompletionCallback
{

    final TutorialScreen tutorial;

    /**
     * Constructor.
     * @param owner Owning tutorial
     */
    PauseHintCallback (final TutorialScreen owner)
    {
        this.tutorial = owner;
    }

    @Override
    public final void onComplete ()
    {
        InputDispatcher.Instance.setOverlay (new PauseMenuScreen
            ("Just press menu and this symbol", "to adjust the plane's " +
            "settings"));
    }
}
