/*
 * Touch target on locked stage buttons; a tap asks the shop screen to show the locked message for
 * the stored stage name, passing null as the second name.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.ShopScreen;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

final class LockedStageListener implements TouchTarget {
final StageSelectScreen screen;
final String label;
LockedStageListener(StageSelectScreen screen,String label){
this.screen = screen;
this.label = label;
}
@Override
public final void onTouch(ClampPoint pos) {
ShopScreen.instance.showLockedMessage(label,null);
}
}
