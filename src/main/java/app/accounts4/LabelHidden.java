/*
 * Stateless BaseToken marker: all instances are equal, the hash is fixed, and toString rebuilds
 * its text one code point at a time.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

public final class LabelHidden extends BaseToken {
   public static final LabelHidden INSTANCE = new LabelHidden();

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof LabelHidden)) {
            return false;
         }

         LabelHidden label = (LabelHidden)other;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return 2080016452;
   }

   @Override
   public final String toString() {
      int seed = PcgRandom.seed();
      short key = (short) (~-1577 & seed | ~seed & ~0x628);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      // Decode the obfuscated text.
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // (key & index) + (key | index) equals key + index, so each code point is lowered by the
         // key plus its position; for key 3 and index 5 the step is 1 + 7 = 8.
         codes[index] = codec.fromCode(codec.toCode(ch) - ((key & index) + (key | index)));
         // (index & 1) + (index | 1) is index + 1. index is both the next write slot and the
         // length later given to new String, so it must advance once per character.
         index = (index & 1) + (index | 1);
      }
      return new String(codes, 0, index);
   }
}
