/*
 * Holds the TouchPoints filled by InputDispatcher.onTouch and emptied after each dispatch.
 */
package com.ixbetor.render.scene;

import java.util.ArrayList;

public final class InputFrame {
   final ArrayList touches = new ArrayList();
   private float scaleX = 1.0F;
   private float scaleY = 1.0F;
}
