package com.ixbetor.airrace.menu;

import com.ixbetor.platform.AppHost;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.TouchTarget;

/**
 * Unmutes sound; it never mutes, so repeated taps change nothing.
 */
final class SoundToggleListener implements TouchTarget {
final MainMenuScreen2 screen;
SoundToggleListener(MainMenuScreen2 screen){
	this.screen = screen;
	}
@Override
public final void onTouch(ClampPoint pos) {
AppHost.setSoundMuted(false);
}
}
