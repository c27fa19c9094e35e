/*
 * Left-arrow touch target of the stage list; a tap opens the stage select at the screen's prevPage
 * reference.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class PreviousPageListener implements TouchTarget {
final StageSelectScreen screen;
PreviousPageListener(StageSelectScreen screen){
this.screen = screen;
}
@Override
public final void onTouch(ClampPoint pos) {
StageSelectScreen.openStage(screen.prevPage);
}
}
