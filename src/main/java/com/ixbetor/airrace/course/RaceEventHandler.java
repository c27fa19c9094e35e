/*
 * Node listener that calls Analytics.report() when a changed node is on layer 1; changes on other
 * layers produce no effect.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.Analytics;
import com.ixbetor.registry.ListenerRegistry;
import com.ixbetor.render.scene.Node;
import com.ixbetor.render.scene.NodeListener;

final class RaceEventHandler implements NodeListener {
	
	final ClimbLevel owner;
	
	RaceEventHandler(ClimbLevel owner) {
		this.owner = owner;
	}

	@Override
	public final void onNodeChanged(Node node) {
		if (node.getLayer() == 1) {
			ListenerRegistry registry = ListenerRegistry.INSTANCE;
			Integer.valueOf(1139342);
			Analytics.report();
		}
	}

}
