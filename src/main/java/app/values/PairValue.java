/*
 * Immutable pair of two strings with field-wise equality. Its text is a prefix, the first string,
 * a separator, the second string and closing text. equals checks each field with
 * Objects2.equalNullable, and hashCode combines both string hashes. toString reads the prefix from
 * ProbeUtil.decodeString and decodes the separator and the closing text with key pairs from
 * SeedProvider.
 */
package app.values;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class PairValue extends Descriptor {
   public final String first;
   public final String second;

   public PairValue(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PairValue)) {
         return false;
      } else {
         PairValue other = (PairValue)o;
         if (!Objects2.equalNullable(this.first, other.first)) {
            return false;
         } else if (!Objects2.equalNullable(this.second, other.second)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier combination: first "a" (97) and second "b" (98) give 97 * 31 + 98 =
      // 3105.
      int hash = this.first.hashCode() * 31 + this.second.hashCode();
      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(ProbeUtil.decodeString("", (short)(SeedSourceD.nextSeed() ^ -20419))).append(this.first);
      short separatorKey = (short)(SeedProvider.getSeedInt() ^ 23459);
      short separatorShift = (short)(SeedProvider.getSeedInt() ^ 3418);
      // Decode the separator one code point at a time
      int[] separatorChars = new int["".length()];
      CharCursor separatorCursor = new CharCursor("");
      int separatorIndex = 0;
      while (separatorCursor.hasNext()) {
         int codePoint = separatorCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Subtracts the key plus the position, then adds the shift; with keys 20 and 5 at index
         // 1, the net shift is -16.
         separatorChars[separatorIndex] = codec.encode(codec.decode(codePoint) - (separatorKey + separatorIndex) + separatorShift);
         separatorIndex++;
      }
      builder = builder.append(new String(separatorChars, 0, separatorIndex));
      String value = this.second;
      short suffixKey = (short)(SeedProvider.getSeedInt() ^ 16296);
      short suffixShift = (short)(SeedProvider.getSeedInt() ^ 22981);
      int[] suffixChars = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int codePoint = suffixCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Mirrors the separator step by adding the key plus the position and subtracting the
         // shift; with keys 20 and 5 at index 1, the net shift is +16.
         suffixChars[suffixIndex] = codec.encode(suffixKey + suffixIndex + codec.decode(codePoint) - suffixShift);
         suffixIndex++;
      }
      return androidx.activity.b_2.n(builder, value, new String(suffixChars, 0, suffixIndex));
   }
}
