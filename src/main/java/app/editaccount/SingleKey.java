/*
 * Wraps a single key string whose equality and hash are exactly those of the string. toString
 * surrounds the key with a decoded prefix and a suffix decoded from a one-character input, joined
 * through a helper.
 */
package app.editaccount;

import app.image.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class SingleKey extends Checks {
   public final String key;

   public SingleKey(String key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SingleKey)) {
         return false;
      } else {
         SingleKey single = (SingleKey)other;
         String ownKey = this.key;
         String otherKey = single.key;
         return Objects2.areEqual(ownKey, otherKey);
      }
   }

   @Override
   public final int hashCode() {
      // Delegates to String.hashCode, so a null key throws NullPointerException here.
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      short shift = (short)(MersenneRandom.seed() ^ -6149);
      short offset = (short)(MersenneRandom.seed() ^ -7807);
      // decode the obfuscated prefix
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int charValue = codec.toValue(codePoint);
         // Each prefix character value is raised by shift plus its position and then lowered by
         // offset.
         chars[index] = codec.fromValue(shift + index + charValue - offset);
         index++;
      }
      String prefix = new String(chars, 0, index);
      StringBuilder builder = new StringBuilder(prefix);
      String key = this.key;
      short base = (short)(MersenneRandom.seed() ^ -11800);
      short step = (short)(MersenneRandom.seed() ^ 0xffffa1e7);
      // decode the obfuscated suffix
      int[] suffixChars = new int["\t".length()];
      CharCursor suffixCursor = new CharCursor("\t");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int codePoint = suffixCursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int charValue = codec.toValue(codePoint);
         // The mask is twice the base plus position times step, xored with a cycled ShortTable
         // entry; at index 0 this is (2*base) ^ ShortTable.values[0].
         int mask = (base + base + suffixIndex * step) ^ ShortTable.values[suffixIndex % ShortTable.values.length];
         suffixChars[suffixIndex] = codec.fromValue(mask + charValue);
         suffixIndex++;
      }
      // The builder, key and suffix go to the helper together to form the result.
      return androidx.activity.b_2.n(builder, key, new String(suffixChars, 0, suffixIndex));
   }
}
