/*
 * Declares a final class that has no fields, methods or behaviour of its own.
 */
package com.ixbetor.empty;

public final class EmptyMarker {
}
