/*
 * Builds the tutorial scene: a race scene with fault scoring and the course scenery, whose plane
 * has all its controls disabled at the start. It then queues timed messages whose callbacks walk
 * the player through roll, pitch, combined control, movement and rudder. Gates are laid out last,
 * after everything else is queued.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Controller;
import com.ixbetor.airrace.scoring.FaultScoring;
import com.ixbetor.render.scene.DefaultScene;

/**
 * This shows trials to teach you how to play.
 */
public final class TutorialScreen extends StandardCourse {

	public TutorialScreen(GameContext ctx) {
		super(ctx);
	}

	
	@Override
	public final DefaultScene createScene(StageRef stageRef){
		
		Catalog catalog = stageRef.catalog;
		// The title joins the catalog's group title for this stage and the course name with " - ".
		RaceScene game = new RaceScene(context.tag, catalog.getGroupTitle(stageRef.groupIndex) + " - " + context.name, stageRef, false, new FaultScoring());
		
		addScenery(game);
		
		Controller plane = RaceScene.findPlane(game.children);
		
		// The plane starts still with its controls off; the tutorial steps below turn them on one by one.
		plane.setMovementEnabled(false);
		plane.setPitchEnabled(false);
		plane.setRollEnabled(false);
		plane.setRudderEnabled(false);
		
		game.hud.clock.duration = 3000;
		
		game.gateCount = 0;
		
		game.showMessageWithCallback("Tilt the device left and right to roll", 1000, new TiltTutorial(this, plane));
		// Messages with empty text exist only to fire their callbacks at that point in the
		// sequence.
		game.showMessageWithCallback("", 4500, new PauseHintCallback(this));
		game.showMessageWithCallback("Tilt the device up and down to pitch", 8000, new TiltHintCallback(this, plane));
		game.showMessageWithCallback("", 15000, new PitchHintCallback(this));
		game.showMessageWithCallback("Try Pitch and Roll Together", 22000, new TiltEnableCallback(this, plane));
		game.showMessageWithCallback("Now try with movement", 29000, new TurnHintCallback(this, plane));
		game.showMessageWithCallback("", 36000, new RudderHintCallback(this, plane));
		
		// This plain message sits between the rudder step and the final callback, which follows it
		// at 43000.
		game.showMessage("You're all set!", 42000);
		// The last callback gets the scene itself rather than the plane.
		game.showMessageWithCallback("", 43000, new SetLayerCallback(this, game));
		
		game.layoutGates();
		
		return game;
	}
}
