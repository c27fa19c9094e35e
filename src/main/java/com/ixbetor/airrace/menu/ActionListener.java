/*
 * Touch target that reads one stage reference's status on every tap and, depending on it, either
 * switches the scene to the catalog's next stage or asks the shop screen for a locked message.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.airrace.course.StageRef;
import com.ixbetor.ShopScreen;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

/**
 * Behaviour depends on page.getStatus(): 0 starts the stage after otherPage, 1 shows a locked message,
 * other values do nothing.
 */
final class ActionListener implements TouchTarget {
final RaceMenuScreen screen;
final StageRef page;
final StageRef otherPage;


ActionListener(RaceMenuScreen screen, StageRef p, StageRef start) {
	this.screen = screen;
	this.page = p;
	this.otherPage = start;
	}
@Override
public final void onTouch(ClampPoint pos) {
// Status is read at tap time, not at construction, so a stage unlocked after this listener was
// built acts as unlocked.
int st = page.getStatus();
switch(st){
case 0: 
InputDispatcher.Instance.setScene(screen.level.getNextStage(otherPage));
break;
case 1:
ShopScreen.instance.showLockedMessage(page.getName(),otherPage.getName());
break;
default:
break;
}
}
}
