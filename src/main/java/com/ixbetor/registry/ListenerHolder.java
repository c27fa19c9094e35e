/*
 * Holds one current Listener in a static field, guarded by the class lock.
 */
package com.ixbetor.registry;

public final class ListenerHolder {
    private static Listener current;

    public static synchronized void setListener(Listener listener) {
        ListenerHolder.current = listener;
    }

    /**
     * Clears only when the argument is the very instance held, so an older listener cannot remove
     * a newer one.
     */
    public static synchronized void clearListener(Listener newListener) {
        if (current == newListener) {
            current = null;
        }
    }
}
