package com.ixbetor.airrace.course;

import com.ixbetor.airrace.maneuver.Controller;
import com.ixbetor.airrace.menu.MessageScreen;
import com.ixbetor.CompletionCallback;
import com.ixbetor.render.scene.InputDispatcher;

/**
 * Shown on completion of something in the tutorial: turns on roll, then overlays a message
 * explaining tilt-to-roll.
 */
final class TiltTutorial implements CompletionCallback
{
	final TutorialScreen state;
	final Controller controller;
	
	TiltTutorial(TutorialScreen scene, Controller control)
	{
		state = scene;
		controller = control;
	}

	@Override
	public final void onComplete()
	{
		// Roll is turned on before the overlay shows the message that explains it.
		controller.setRollEnabled(true);
		InputDispatcher.Instance.setOverlay(new MessageScreen(
		        new String[] { "Tilt your device left and right", "to roll.", "Return the device to the",
		                "level to stop rolling." }));
	}
}
