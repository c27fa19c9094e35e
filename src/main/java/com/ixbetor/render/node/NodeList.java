/*
 * Keeps Updatable nodes in insertion order and drives them. updateAll draws each one, while remove
 * and detachAll call tick on a node as it leaves.
 */
package com.ixbetor.render.node;

import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;

import java.util.ArrayList;

public final class NodeList {
    private final ArrayList nodes = new ArrayList();

    public final void detachAll() {
        // The size is read once, so a node added during this pass is not reached until the next
        // call.
        int size = this.nodes.size();
        for (int i = 0; i < size; i++) {
            ((Updatable) this.nodes.get(i)).tick();
        }
        this.nodes.clear();
    }

    public final void add(Updatable node) {
        this.nodes.add(node);
    }

    public final void updateAll(RenderState state) {
        int size = this.nodes.size();
        for (int i = 0; i < size; i++) {
            ((Updatable) this.nodes.get(i)).draw(state);
        }
    }

    /**
     * tick runs even when the node was not in the list.
     */
    public final void remove(Updatable node) {
        this.nodes.remove(node);
        node.tick();
    }
}
