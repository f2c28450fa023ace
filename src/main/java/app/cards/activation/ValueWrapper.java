/*
 * Wraps a Mode as a BaseValue compared by equality of its value. toString places the value between
 * a prefix decoded inline and a suffix from CheckUtils.
 */
package app.cards.activation;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import modes.Mode;

public final class ValueWrapper extends BaseValue {
   public final Mode value;

   public ValueWrapper(Mode value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValueWrapper)) {
         return false;
      } else {
         ValueWrapper that = (ValueWrapper)other;
         return Objects2.areEqual(this.value, that.value);
      }
   }

   @Override
   public int hashCode() {
      // Dereferences value, so hashing needs a non-null value, even though equals accepts null.
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      // The text parts are decoded at run time
      short key = (short)(SeedProvider.getSeedInt() ^ 0x7420);
      short offset = (short)(SeedProvider.getSeedInt() ^ 0x66bd);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Subtracts key plus the index and then offset. For example, key 10 and offset 3 at index
         // 2 give measured - 15.
         codes[length] = codec.encode(codec.measure(codePoint) - (key + length) - offset);
         length++;
      }
      // The value is appended through append(Object), so its toString, or "null", follows the
      // prefix.
      StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(this.value);
      // The suffix is decoded by CheckUtils.decodeString with a single key taken from
      // RandomSource2.
      return builder.append(CheckUtils.decodeString("", (short)(RandomSource2.nextInt() ^ 0xffffb429))).toString();
   }
}
