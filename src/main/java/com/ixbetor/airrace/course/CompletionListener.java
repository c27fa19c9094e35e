/*
 * Reacts to scene node changes by recording an analytics event whenever the changed node reports
 * layer 1; nodes on any other layer are ignored.
 */
package com.ixbetor.airrace.course;

import com.ixbetor.airrace.Analytics;
import com.ixbetor.registry.ListenerRegistry;
import com.ixbetor.render.scene.Node;
import com.ixbetor.render.scene.NodeListener;

final class CompletionListener
implements NodeListener {
    final SingleHoopLevel owner;

    /**
     * Keeps the level this listener was created for.
     */
    CompletionListener(SingleHoopLevel owner) {
        this.owner = owner;
    }

    @Override
    public final void onNodeChanged(Node node) {
        if (node.getLayer() == 1) {
            ListenerRegistry registry = ListenerRegistry.INSTANCE;
            Integer.valueOf(1139692);
            Analytics.record();
        }
    }
}
