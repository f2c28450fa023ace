/*
 * Immutable ObjectValue carrying one int index, compared and hashed by that index alone. toString
 * decodes a prefix with an XOR key from SlotStore and a suffix with an XOR key from SeedSourceF.
 * It then joins prefix, index and suffix through FormatHelper.appendIntAndString.
 */
package app.values;

import app.account5.FormatHelper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

public final class IndexValue extends ObjectValue {
   public final int index;

   public IndexValue(int index) {
      this.index = index;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof IndexValue)) {
         return false;
      } else {
         IndexValue other = (IndexValue)o;
         return this.index == other.index;
      }
   }

   @Override
   public final int hashCode() {
      // Returns the index itself, consistent with equals.
      return Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      short prefixKey = (short)(SlotStore.getIntHashSeed() ^ -20602);
      // Decode the prefix one code point at a time
      int[] prefixChars = new int["".length()];
      CharCursor prefixCursor = new CharCursor("");
      int prefixIndex = 0;
      while (prefixCursor.hasNext()) {
         int codePoint = prefixCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // The position is XORed into the key before subtracting; key 12 at index 5 subtracts 12 ^
         // 5 = 9.
         prefixChars[prefixIndex] = codec.encode(codec.decode(codePoint) - (prefixKey ^ prefixIndex));
         prefixIndex++;
      }
      StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixIndex));
      int value = this.index;
      short suffixKey = (short)(SeedSourceF.nextSeed() ^ -1227);
      int[] suffixChars = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int codePoint = suffixCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Here the XORed key is added rather than subtracted, so key 12 at index 5 raises the
         // code point by 9.
         suffixChars[suffixIndex] = codec.encode(codec.decode(codePoint) + (suffixKey ^ suffixIndex));
         suffixIndex++;
      }
      return FormatHelper.appendIntAndString(builder, value, new String(suffixChars, 0, suffixIndex));
   }
}
