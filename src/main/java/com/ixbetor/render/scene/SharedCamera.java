/*
 * Holds one MatrixProvider in a static field that all readers share.
 */
package com.ixbetor.render.scene;

import com.ixbetor.gl.camera.MatrixProvider;

public final class SharedCamera {
   public static MatrixProvider camera;
}
