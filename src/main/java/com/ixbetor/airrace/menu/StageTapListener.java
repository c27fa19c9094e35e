/*
 * Touch target on an unlocked stage button: a tap sets the scene to the catalog's stage for the
 * screen's group and the stored index.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;
import com.ixbetor.render.scene.ClampPoint;

final class StageTapListener implements TouchTarget {
	final StageSelectScreen screen;
	final int stageIndex;
	StageTapListener(StageSelectScreen screen,int index){
	this.screen = screen;
	this.stageIndex = index;
	}
	@Override
	public final void onTouch(ClampPoint pos) {
		InputDispatcher.Instance.setScene(screen.catalog.getStage(screen.levelId, this.stageIndex));
	}
}
