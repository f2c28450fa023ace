/*
 * Stateless BaseToken marker: every instance is equal to every other, hashCode is fixed, and
 * toString builds its text from two seed-derived shorts.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

public final class LabelNone extends BaseToken {
   public static final LabelNone INSTANCE = new LabelNone();

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof LabelNone)) {
            return false;
         }

         LabelNone label = (LabelNone)other;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return 659048647;
   }

   @Override
   public final String toString() {
      int seed = SlotStore.seed();
      short key = (short) ((seed | 0xfffffce4) & (~seed | ~-796));
      int seed1 = SlotStore.seed();
      short offset = (short) ((seed1 | 0xffffc74f) & (~seed1 | ~-14513));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      // Decode the obfuscated text.
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         int sum = key;
         int addend = index;
         // The carry loop adds index to key. XOR gives the sum without carries, AND shifted left
         // gives the carries, and it repeats until no carry is left. For key 6 and index 3, sum
         // ends at 9.
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         // (sum & code) + (sum | code) is sum + code, and the next line adds offset the same way,
         // so each code point rises by key + index + offset.
         int shifted = (sum & code) + (sum | code);
         codes[index] = codec.fromCode((shifted & offset) + (shifted | offset));
         index++;
      }
      return new String(codes, 0, index);
   }
}
