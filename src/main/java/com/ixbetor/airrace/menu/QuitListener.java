/*
 * Exit button on the title menu: a tap sets the dispatcher's enabled flag to true and then
 * disposes its display, skipping disposal when there is none.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

final class QuitListener implements TouchTarget {
final TitleMenuScreen screen;
QuitListener(TitleMenuScreen screen){
	this.screen = screen;
	}
@Override
public final void onTouch(ClampPoint pos) {
InputDispatcher dx = InputDispatcher.Instance;
dx.enabled = true;
if (dx.display !=null) dx.display.dispose();
}
}
