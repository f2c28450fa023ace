/*
 * Immutable NumberValue holding one int level, equal and hashed by that level. toString starts a
 * builder with a prefix from LibraryLocator.decryptString and decodes a suffix using two
 * MersenneRandom keys. It then passes the builder, the level and the suffix to
 * FormatHelper.appendIntAndString.
 */
package app.values;

import app.account5.FormatHelper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;

public final class LevelValue extends NumberValue {
   public final int level;

   public LevelValue(int level) {
      this.level = level;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LevelValue)) {
         return false;
      } else {
         LevelValue other = (LevelValue)o;
         return this.level == other.level;
      }
   }

   @Override
   public final int hashCode() {
      // Returns the level itself, consistent with equals.
      return Integer.hashCode(this.level);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("", (short)(SeedSourceD.nextSeed() ^ -28029)));
      int value = this.level;
      short key = (short)(MersenneRandom.nextInt() ^ -24758);
      short factor = (short)(MersenneRandom.nextInt() ^ -31762);
      // Decode the suffix one code point at a time
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // The position is scaled by factor and then XORed with key; with key 9, factor 2 and
         // index 3, the code point drops by 9 ^ 6 = 15.
         int scaled = index * factor;
         decoded[index] = codec.encode(codec.decode(codePoint) - (key ^ scaled));
         index++;
      }
      return FormatHelper.appendIntAndString(builder, value, new String(decoded, 0, index));
   }
}
