package com.ixbetor.render.scene;

import com.ixbetor.gl.camera.MatrixProvider;

public final class SharedRenderer {
   /**
    * Global camera shared between scenes; may be null.
    */
   public static MatrixProvider sharedRenderer;
}
