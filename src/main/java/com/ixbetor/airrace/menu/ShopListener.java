package com.ixbetor.airrace.menu;

import com.ixbetor.ShopScreen;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

/**
 * The title menu's Shop button: opens the upgrade dialog.
 */
final class ShopListener implements TouchTarget {
final TitleMenuScreen screen;
ShopListener(TitleMenuScreen screen){
	this.screen = screen;
	}
@Override
public final void onTouch(ClampPoint pos) {
// Every tap opens the upgrade dialog with false; the touch position is not read.
ShopScreen.instance.showUpgradeDialog(false);
}
}
