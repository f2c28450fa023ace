/*
 * Immutable scalar wrapping one boolean, equal to any other FlagValue with the same flag. Its text
 * is a prefix from ByteStreams.decodeStringWithKey, then the flag, then a suffix decoded code
 * point by code point with a key from RandomSource2.
 */
package app.values;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;

public final class FlagValue extends ScalarValue {
   public final boolean flag;

   public FlagValue(boolean flag) {
      this.flag = flag;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FlagValue)) {
         return false;
      } else {
         FlagValue other = (FlagValue)o;
         return this.flag == other.flag;
      }
   }

   @Override
   public final int hashCode() {
      // Maps true to 1 and false to 0, which agrees with equals on the flag.
      return this.flag ? 1 : 0;
   }

   @Override
   public final String toString() {
      int seed = RandomSource.nextInt2();
      StringBuilder builder = new StringBuilder(ByteStreams.decodeStringWithKey("", (short)(seed ^ -16271), (short)(RandomSource.nextInt2() ^ -13389)));
      boolean value = this.flag;
      short key = (short)(RandomSource2.nextInt() ^ -2250);
      // Decode the suffix one code point at a time
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Subtracts the key plus the index, so key 7 at index 3 lowers the code point by 10.
         decoded[index] = codec.encode(codec.decode(codePoint) - (key + index));
         index++;
      }
      return com.launchdarkly.sdk.android.j_2.o(builder, value, new String(decoded, 0, index));
   }
}
