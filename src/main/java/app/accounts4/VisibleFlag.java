/*
 * Immutable boolean wrapper under SessionState, equal and hashed by visible alone (1 for true, 0
 * for false). toString rebuilds a prefix and a suffix in two separate loops and passes the
 * builder, the flag and the suffix to j_2.o.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;

public final class VisibleFlag extends SessionState {
   public final boolean visible;

   public VisibleFlag(boolean visible) {
      this.visible = visible;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof VisibleFlag)) {
            return false;
         }

         VisibleFlag flag = (VisibleFlag)other;
         if (this.visible != flag.visible) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int value = this.visible ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   @Override
   public final String toString() {
      short key = (short) (SlotStore.seed() ^ 0xffffadb7);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      // Decode the obfuscated text.
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // (key & key) + (key | key) is 2 * key. The carry loop then adds key again and the next
         // loop adds index, so 3 * key + index is subtracted from the code point.
         int sum = (key & key) + (key | key);
         int addend = key;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         int indexAddend = index;
         while (indexAddend != 0) {
            int partial = sum ^ indexAddend;
            indexAddend = (sum & indexAddend) << 1;
            sum = partial;
         }
         codes[index] = codec.fromCode(code - sum);
         // Adds 1 to index by carry propagation; the final count sets the prefix length.
         int step = 1;
         while (step != 0) {
            int partial = index ^ step;
            step = (index & step) << 1;
            index = partial;
         }
      }
      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix);
      boolean visible = this.visible;
      // The suffix uses its own key and its own index, so its positions count from 0 again.
      short key2 = (short) (MersenneRandom.seed() ^ 0xfffff2e0);
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;
      // Decode the obfuscated text.
      while (cursor2.hasNext()) {
         int ch = cursor2.next();
         CharCodec codec = CharCodec.forChar(ch);
         // (~index2 & key2 | ~key2 & index2) is index2 XOR key2; with key2 6 at index2 3 the code
         // point drops by 5.
         codes2[index2] = codec.fromCode(codec.toCode(ch) - (~index2 & key2 | ~key2 & index2));
         int step = 1;
         while (step != 0) {
            int partial = index2 ^ step;
            step = (index2 & step) << 1;
            index2 = partial;
         }
      }
      return com.launchdarkly.sdk.android.j_2.o(builder, visible, new String(codes2, 0, index2));
   }
}
