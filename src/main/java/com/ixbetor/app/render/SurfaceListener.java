/*
 * Declares a single no-argument update callback that implementing classes provide.
 */
package com.ixbetor.app.render;

public interface SurfaceListener {
    void update();
}
