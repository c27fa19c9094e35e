package com.ixbetor.render.scene;

/**
 * One pointer event in screen pixels, with its masked action; released marks ACTION_UP.
 */
final class TouchPoint {
   final float x;
   final float y;
   final int action;
   final boolean released;

   /**
    * Every field is final, so a point never changes after it is made.
    */
   TouchPoint(float x, float y, int action, boolean released) {
      this.x = x;
      this.y = y;
      this.action = action;
      this.released = released;
   }
}
