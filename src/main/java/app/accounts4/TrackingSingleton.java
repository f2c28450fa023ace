/*
 * Stateless RootBase marker: every instance equals every other, hashCode is fixed, and toString
 * builds its text from per-position values.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;

public final class TrackingSingleton extends RootBase {
   public static final TrackingSingleton INSTANCE = new TrackingSingleton();

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TrackingSingleton)) {
            return false;
         }

         TrackingSingleton singleton = (TrackingSingleton)other;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -395462087;
   }

   @Override
   public final String toString() {
      int seed = PcgRandom.seed();
      short base = (short) ((seed | 0xfffff80e) & (~seed | ~-2034));
      short step = (short) (PcgRandom.seed() ^ 0xffff95a6);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      // Decode the obfuscated text.
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         short mask = ShortTable.values[index % ShortTable.values.length];
         // (base & base) + (base | base) is base + base, so doubled is 2 * base.
         int doubled = (base & base) + (base | base);
         int offset = index * step;
         // sum is 2 * base + index * step. The next line XORs it with the cycled ShortTable entry
         // and adds the result to the code point.
         int sum = (doubled & offset) + (doubled | offset);
         codes[index] = codec.fromCode(((mask | sum) & (~mask | ~sum)) + code);
         // (index & 1) + (index | 1) is index + 1; for index 4 it is 0 + 5 = 5.
         index = (index & 1) + (index | 1);
      }
      return new String(codes, 0, index);
   }
}
