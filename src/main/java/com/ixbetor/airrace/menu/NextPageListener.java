/*
 * Right-arrow touch target of the stage list; a tap opens the stage select at the screen's
 * nextPage reference.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class NextPageListener implements TouchTarget {
final StageSelectScreen screen;

NextPageListener(StageSelectScreen screen){
this.screen = screen;
}
@Override
public final void onTouch(ClampPoint pos) {
StageSelectScreen.openStage(screen.nextPage);
}
}
