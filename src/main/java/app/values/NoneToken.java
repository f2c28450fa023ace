/*
 * Singleton-style NumberValue marker: any NoneToken equals any other, and all instances share one
 * fixed hash. Its text is decoded per code point with a key from SeedProvider.
 */
package app.values;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class NoneToken extends NumberValue {
   public static final NoneToken INSTANCE = new NoneToken();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof NoneToken;
      }
   }

   @Override
   public final int hashCode() {
      // A constant hash keeps hashing consistent with equals, which ignores all state.
      return 132156961;
   }

   @Override
   public final String toString() {
      short key = (short)(SeedProvider.getSeedInt() ^ 10697);
      // Decode the text one code point at a time
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Adds the key plus the position, so key 4 at index 2 raises the code point by 6.
         decoded[index] = codec.encode(key + index + codec.decode(codePoint));
         index++;
      }
      return new String(decoded, 0, index);
   }
}
