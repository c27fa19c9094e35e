/*
 * Holds one process-wide WeakList, created when the class loads and returned by getRegistry to
 * every caller.
 */
package com.ixbetor.app.render;

import com.ixbetor.collections.WeakList;

public final class GlobalRegistry {
    static final WeakList registry = new WeakList();

    public static WeakList getRegistry() {
        return registry;
    }
}
