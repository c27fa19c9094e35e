/*
 * A singleton, reachable only through INSTANCE, holding a list meant for listeners.
 */
package com.ixbetor.registry;

import java.util.ArrayList;

public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    private final ArrayList listeners = new ArrayList();

    private ListenerRegistry() {
    }


}
