/*
 * View state holding a list of items, with equality and hashing based on that list alone. toString
 * decodes a prefix and a suffix, and StringTables.appendListAndString joins them around the items.
 * hashCode and equals both defer to the list.
 */
package app.profile7;

import java.util.ArrayList;
import java.util.List;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ListState extends ViewState {
   /**
    * Must not be null, because hashCode calls items.hashCode directly.
    */
   public final List items;

   public ListState(ArrayList items) {
      this.items = items;
   }

   @Override
   public final String toString() {
      int seed = SeedProvider.nextSeed();
      // The key equals seed XOR 0x7d0f, cut to 16 bits.
      short key = (short)((seed | 0x7d0f) & (~seed | ~32015));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // Each code point is reduced by key + key + index.
         codes[index] = codec.charOf(codec.codeOf(ch) - (key + key + index));
         index++;
      }
      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix);
      List items = this.items;
      int suffixSeed = RandomSource.nextInt();
      // Bits of suffixKey are set where the seed agrees with 0xa0c, that is NOT (seed XOR 0xa0c),
      // cut to 16 bits.
      short suffixKey = (short)(~-2573 & suffixSeed | ~suffixSeed & ~0xa0c);
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.codeOf(ch);
         short mask = ShortTable.VALUES[suffixIndex % ShortTable.VALUES.length];
         int offset = suffixKey;
         int carry = suffixIndex;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         // offset is suffixKey + suffixIndex from the carry loop, and the code point is reduced by
         // offset XOR the table entry for this position.
         suffixCodes[suffixIndex] = codec.charOf(code - (mask ^ offset));
         // Equal to suffixIndex + 1.
         suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
      }
      return StringTables.appendListAndString(builder, items, new String(suffixCodes, 0, suffixIndex));
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListState)) {
         return false;
      } else {
         ListState var2 = (ListState)other;
         // Equality rests only on items, matching hashCode.
         return Objects2.areEqual(this.items, var2.items);
      }
   }
}
