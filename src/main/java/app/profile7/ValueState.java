/*
 * View state wrapping one AccountRef that may be null. toString decodes a prefix and a suffix, and
 * StringTables.appendObjectAndString joins them around the value. hashCode and equals use the
 * value alone, and a null value hashes to 0.
 */
package app.profile7;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ValueState extends ViewState {
   /**
    * May be null; hashCode checks for it.
    */
   public final AccountRef value;

   public ValueState(AccountRef value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      int seed = SlotStore.getIntHashSeed();
      // The key equals seed XOR 0xffffec6b, cut to 16 bits.
      short key = (short)((seed | 0xffffec6b) & (~seed | ~-5013));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.codeOf(ch);
         // Because + binds tighter than ^, mask is the table entry XOR (key + key + index).
         int mask = ShortTable.VALUES[index % ShortTable.VALUES.length] ^ (key & key) + (key | key) + index;
         // (a & b) + (a | b) equals a + b, so the code point grows by mask.
         codes[index] = codec.charOf((mask & code) + (mask | code));
         int increment = 1;
         while (increment != 0) {
            int sum = index ^ increment;
            increment = (index & increment) << 1;
            index = sum;
         }
      }
      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix);
      AccountRef value = this.value;
      short offsetKey = (short)(PcgRandom.nextInt() ^ 0xffffeb6a);
      int suffixSeed = PcgRandom.nextInt();
      // addKey is NOT (seed XOR 0x257c), cut to 16 bits.
      short addKey = (short)(~-9597 & suffixSeed | ~suffixSeed & ~0x257c);
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.codeOf(ch);
         int offset = offsetKey;
         int carry = suffixIndex;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         // offset is offsetKey + suffixIndex after the carry loop, and by the same sum identity
         // the new code point is code + offset + addKey.
         int shifted = offset + code;
         suffixCodes[suffixIndex] = codec.charOf((shifted & addKey) + (shifted | addKey));
         int increment = 1;
         while (increment != 0) {
            int sum = suffixIndex ^ increment;
            increment = (suffixIndex & increment) << 1;
            suffixIndex = sum;
         }
      }
      return StringTables.appendObjectAndString(builder, value, new String(suffixCodes, 0, suffixIndex));
   }

   @Override
   public final int hashCode() {
      return this.value == null ? 0 : this.value.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValueState)) {
         return false;
      } else {
         ValueState var2 = (ValueState)other;
         // Equality rests only on value, matching hashCode.
         return Objects2.areEqual(this.value, var2.value);
      }
   }
}
