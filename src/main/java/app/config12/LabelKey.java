/*
 * Header value wrapping a label string; equality and hash follow the label alone. The constructor
 * passes the label to Objects2.requireNonNull with a decoded message before storing it. hashCode
 * then dereferences label without a guard. toString places the label between two decoded strings.
 */
package app.config12;

import androidx.activity.b_2;
import app.header.Header;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class LabelKey extends Header {
   public final String label;

   public LabelKey(String label) {
      int seed = SeedSourceD.getInt();
      short key = (short)(~-19571 & seed | ~seed & ~0x4c72);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // (key & key) + (key | key) is 2 * key, so each code point is raised by 3 * key + index.
         // For example, key 2 at index 1 gives a shift of 7.
         int shift = (key & key) + (key | key) + key + index;
         codes[index] = codec.transform(shift + codec.measure(ch));
         index++;
      }
      Objects2.requireNonNull(label, new String(codes, 0, index));
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LabelKey)) {
         return false;
      } else {
         LabelKey that = (LabelKey)other;
         return Objects2.equal(this.label, that.label);
      }
   }

   @Override
   public final int hashCode() {
      // The label is dereferenced without a guard. The hash is the label's String hash, which
      // keeps it consistent with equals.
      return this.label.hashCode();
   }

   @Override
   public final String toString() {
      short key = (short)(SeedSourceD.getInt() ^ 0xffff996c);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         short tableValue = ShortTable.table[index % ShortTable.table.length];
         int shift = key + key + index;
         // (~shift & t | ~t & shift) is shift XOR t. Each code point therefore gains the cycling
         // ShortTable entry XOR (2 * key + index).
         codes[index] = codec.transform((~shift & tableValue | ~tableValue & shift) + measured);
         index++;
      }
      StringBuilder builder = new StringBuilder(new String(codes, 0, index));
      String label = this.label;
      short suffixKey = (short)(SeedSourceD.getInt() ^ 0xffffec87);
      int seed = SeedSourceD.getInt();
      short suffixOffset = (short)((seed | 0xffff8927) & (~seed | ~-30425));
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int shifted = (suffixKey & suffixIndex) + (suffixKey | suffixIndex) + codec.measure(ch);
         // The add identity applies again, so each suffix code point moves up by suffixKey +
         // suffixIndex + suffixOffset.
         suffixCodes[suffixIndex] = codec.transform((shifted & suffixOffset) + (shifted | suffixOffset));
         suffixIndex++;
      }
      return b_2.n(builder, label, new String(suffixCodes, 0, suffixIndex));
   }
}
