/*
 * Immutable scalar holding one int count, with equality and hashing on that count alone. toString
 * reads keys from SlotStore and RandomSource on each call and runs two per-code-point decode
 * loops, one for a prefix and one for a suffix. It then passes the prefix builder, the count and
 * the suffix to FormatHelper.appendIntAndString and returns that result.
 */
package app.values;

import app.account5.FormatHelper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;

public final class CountValue extends ScalarValue {
   public final int count;

   public CountValue(int count) {
      this.count = count;
   }

   /**
    * Matches only another CountValue with the same count, and the class is final, so no subclass
    * can break symmetry.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CountValue)) {
         return false;
      } else {
         CountValue other = (CountValue)o;
         return this.count == other.count;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the count itself, so equal counts give equal hashes, as equals
      // requires.
      return Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      // Both prefix keys come from the same SlotStore seed, XORed with different constants.
      short prefixKey = (short)(SlotStore.getIntHashSeed() ^ -25647);
      short prefixShift = (short)(SlotStore.getIntHashSeed() ^ -18514);
      // Decode the prefix one code point at a time
      int[] prefixChars = new int["".length()];
      CharCursor prefixCursor = new CharCursor("");
      int prefixIndex = 0;
      while (prefixCursor.hasNext()) {
         int codePoint = prefixCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Each code point is lowered by the key plus its position and then by the second key;
         // with keys 10 and 3, index 2 subtracts 15.
         prefixChars[prefixIndex] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixIndex) - prefixShift);
         prefixIndex++;
      }
      StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixIndex));
      int value = this.count;
      short suffixKey = (short)(RandomSource.nextInt2() ^ -22076);
      int[] suffixChars = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int codePoint = suffixCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // The suffix shift is three times the key plus the position, so key 4 at index 1
         // subtracts 13.
         int step = suffixKey * 3;
         suffixChars[suffixIndex] = codec.encode(codec.decode(codePoint) - (step + suffixIndex));
         suffixIndex++;
      }
      return FormatHelper.appendIntAndString(builder, value, new String(suffixChars, 0, suffixIndex));
   }
}
