/*
 * An empty final class with no members beyond its implicit constructor.
 */
package com.ixbetor.registry;

public final class Marker {
}
