package com.ixbetor.render;

/**
 * Identity of one GL surface; a new one is made whenever the surface is created or changed, so a
 * node can tell the first frame on a new surface.
 */
public final class DisplayId {
}
