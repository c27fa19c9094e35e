/*
 * Touch target that starts a stage: a tap sets the scene to the catalog's current stage for the
 * stored reference and clears the overlay in the same dispatcher call.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.airrace.course.StageRef;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

final class StageLoadListener implements TouchTarget {
	final StageRef page;
	final RaceMenuScreen screen;

	StageLoadListener(RaceMenuScreen screen,StageRef stage){
	this.screen = screen;
	this.page = stage;
	}
	@Override
	public final void onTouch(ClampPoint pos) {
		InputDispatcher.Instance.setSceneAndOverlay(screen.level.getCurrentStage(page),null);
	}
}
