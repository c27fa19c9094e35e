/*
 * Touch target whose action is fixed at construction: if usable, a tap opens the stage select for
 * the given stage; otherwise it relaunches the title menu for the screen's catalog.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.airrace.course.StageRef;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class ConditionalStageListener implements TouchTarget {
final boolean usable;
final StageRef page;
final RaceMenuScreen screen;

ConditionalStageListener(RaceMenuScreen screen, boolean usable, StageRef page) {
	this.screen = screen;
	this.usable = usable;
	this.page = page;
	}
@Override
public final void onTouch(ClampPoint pos) {
if(usable)StageSelectScreen.openStage(page);
else TitleMenuLauncher.launch(screen.level);
}
}
