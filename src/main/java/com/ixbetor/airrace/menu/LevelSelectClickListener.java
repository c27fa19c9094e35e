/*
 * Touch handler for one row of the level select list. A touch replaces the scene with the
 * catalog's intro for that index and shows that index's group menu as the overlay, in a single
 * dispatcher call.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.airrace.course.Catalog;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

final class LevelSelectClickListener implements TouchTarget {
	final LevelSelectScreen owner;
	/**
	 * This is the loop index used when the row was built, so it points at the same group whose
	 * title the row shows.
	 */
	final int index;
	
	LevelSelectClickListener(LevelSelectScreen owner, int stageIndex) {
		this.owner = owner;
		this.index = stageIndex;
	}
	
	@Override
	public final void onTouch(ClampPoint touchPoint) {
		Catalog level = this.owner.level;
		InputDispatcher.Instance.setSceneAndOverlay(level.getIntro(this.index), level.createGroupMenu(this.index));
	}
}
