/*
 * Immutable boolean wrapper under RootBase, equal and hashed by shown alone. toString joins a
 * decoded prefix, the flag and a suffix rebuilt from a one-character tab string through j_2.o.
 */
package app.accounts4;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

public final class ShownFlag extends RootBase {
   public final boolean shown;

   public ShownFlag(boolean shown) {
      this.shown = shown;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ShownFlag)) {
            return false;
         }

         ShownFlag flag = (ShownFlag)other;
         if (this.shown != flag.shown) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int value = this.shown ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(ByteStreams.decode("",
            (short) (SeedProvider.seed() ^ 0x769)));
      boolean shown = this.shown;
      int seed = SeedSourceF.seed();
      short key = (short) ((seed | 0xffffad7b) & (~seed | ~-21125));
      int[] codes = new int["\t".length()];
      CharCursor cursor = new CharCursor("\t");
      int index = 0;
      // Decode the obfuscated text.
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // This carry loop adds key to itself, so sum becomes 2 * key, and the next line adds
         // index.
         int sum = key;
         int addend = key;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         int shifted = (sum & index) + (sum | index);
         // Adds code into shifted by carry propagation, leaving code at 0. The stored value is
         // code + 2 * key + index: code 65, key 2 and index 1 give 70.
         while (code != 0) {
            int partial = shifted ^ code;
            code = (shifted & code) << 1;
            shifted = partial;
         }
         codes[index] = codec.fromCode(shifted);
         // (index & 1) + (index | 1) is index + 1; the final index is the length passed to new
         // String.
         index = (index & 1) + (index | 1);
      }
      return com.launchdarkly.sdk.android.j_2.o(builder, shown, new String(codes, 0, index));
   }
}
