/*
 * Deep-link target that carries no data. Every instance equals every other, all share one fixed
 * hash, and toString builds its text one character at a time.
 */
package app.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class EmptyTarget extends DeepLinkTarget {
   /**
    * This is the shared instance, though equals would also match any new EmptyTarget.
    */
   public static final EmptyTarget INSTANCE = new EmptyTarget();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmptyTarget)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A constant hash keeps the equals contract, since all EmptyTarget instances are equal.
      return -413404864;
   }

   @Override
   public final String toString() {
      int seed = SeedSourceD.nextValue();
      // base and shift come from two SeedSourceD draws per call, taken in this order.
      short base = (short)((seed | 0xffffb22d) & (~seed | ~-19923));
      short shift = (short)(SeedSourceD.nextValue() ^ 0xfffff6f9);
      // Decodes the obfuscated name
      int[] codes = new int["".length()];
      int index = 0;
      CharCursor cursor = new CharCursor("");

      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         int offset = base + index;
         // (offset & measured) + (offset | measured) equals offset + measured; for 5 and 3 it is 1
         // + 7 = 8.
         codes[index] = codec.transform((offset & measured) + (offset | measured) - shift);
         index++;
      }

      return new String(codes, 0, index);
   }
}
