/*
 * Forwards input on a RudderButton to RudderInput: onTouch sets the rudder to +1 for a mirrored
 * owner and −1 otherwise, and onPress resets it to 0.
 */
package com.ixbetor.airrace.maneuver.hud;

import com.ixbetor.airrace.RudderInput;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.PressTarget;

final class RudderListener implements PressTarget {
	
	final RudderButton owner;
	
	RudderListener(RudderButton outer) {
		this.owner = outer;
	}
	
	@Override
	public final void onPress() {
		RudderInput.Instance.setRudder(0f);
	}
	
	@Override
	public final void onTouch(ClampPoint point) {
		RudderInput.Instance.setRudder(this.owner.mirrored ? 1f : -1f);
	}
	
}
