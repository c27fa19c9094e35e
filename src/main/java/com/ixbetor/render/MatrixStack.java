package com.ixbetor.render;

import java.util.Stack;

public final class MatrixStack {
   public final Stack stack = new Stack();

   public final Matrix4 peekTop() {
      Matrix4 top;
      if(this.stack.size() == 0) {
         top = Matrix4.IDENTITY;
      } else {
         top = (Matrix4)this.stack.peek();
      }

      return top;
   }

   public final void pushRotation(float angle, float axisX, float axisY) {
      Matrix4 base = this.peekTop();
      // The axis has a zero z; the pushed result is derived from the
      // current top, or identity when the stack is empty.
      this.stack.push(base.rotate(angle, axisX, axisY, 0.0F));
   }
}
