/*
 * Provides hashable keys made of an integer kind, an integer value and an optional RGBA color.
 * equals and hashCode turn each color channel into an int by truncating channel*255 before
 * comparing, so the two methods stay consistent with each other. The constructor is private, so
 * keys come only from the shared empty key and forValue.
 */
package com.ixbetor.render;

public final class CacheKey {
   /**
    * Kind 0 with value 0. forValue keys use kind 1, so empty never equals forValue(0).
    */
   public static final CacheKey empty = new CacheKey(0, 0);
   final int kind;
   final int value;
   /**
    * Optional RGBA channels. The constructor leaves this null.
    */
   final float[] color;

   private CacheKey(int kind, int value) {
      this.kind = kind;
      this.value = value;
      this.color = null;
   }

   public static CacheKey forValue(int value) {
      return new CacheKey(1, value);
   }

   public final boolean equals(final Object obj) {
      boolean result;
      if(obj == this) {
         result = true;
      } else {
         boolean equal;
         compare: {
            if(obj instanceof CacheKey) {
               CacheKey key = (CacheKey)obj;
               // The XOR rejects a pair where exactly one key has a color, so a null color only
               // matches another null color.
               if(key.kind == this.kind && key.value == this.value && !(key.color == null ^ this.color == null)) {
                  if(this.color == null) {
                     equal = true;
                     break compare;
                  }

                  // Each channel is compared after truncating channel*255 to an int. For example,
                  // 0.5 and 0.501 both give 127 and count as equal.
                  if((int)(key.color[0] * 255.0F) == (int)(this.color[0] * 255.0F) && (int)(key.color[1] * 255.0F) == (int)(this.color[1] * 255.0F) && (int)(key.color[2] * 255.0F) == (int)(this.color[2] * 255.0F) && (int)(key.color[3] * 255.0F) == (int)(this.color[3] * 255.0F) && key.value == this.value) {
                     equal = true;
                     break compare;
                  }
               }
            }

            equal = false;
         }

         if(equal) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   public final int hashCode() {
      // kind*31+value, so forValue(4) hashes to 31+4 = 35. When a color is present, its channels
      // are folded in with the same truncation that equals uses, so equal keys hash alike.
      int result = this.kind * 31 + this.value;
      if(this.color != null) {
         result = (((result * 31 + (int)(this.color[0] * 255.0F)) * 31 + (int)(this.color[1] * 255.0F)) * 31 + (int)(this.color[2] * 255.0F)) * 31 + (int)(this.color[3] * 255.0F);
      }

      return result;
   }
}
