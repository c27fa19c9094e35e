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

   public final void pushTranslation(float x, float y, float z) {
      Matrix4 base = this.peekTop();
      // Passes a zero fourth argument to Matrix4.rotate; the pushed result is derived from the
      // current top, or identity when the stack is empty.
      this.stack.push(base.rotate(x, y, z, 0.0F));
   }
}
