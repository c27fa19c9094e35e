/*
 * An empty marker interface that ListenerHolder stores one instance of.
 */
package com.ixbetor.registry;

public interface Listener {
}
