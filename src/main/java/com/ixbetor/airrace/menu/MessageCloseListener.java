/*
 * Close button for a MessageScreen: a tap sets the dispatcher's overlay to null, which dismisses
 * the message.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.TouchTarget;

final class MessageCloseListener implements TouchTarget {
final MessageScreen screen;
MessageCloseListener(MessageScreen screen){
	this.screen = screen;
	}
@Override
public final void onTouch(ClampPoint pos) {
InputDispatcher.Instance.setOverlay(null);
}
}
