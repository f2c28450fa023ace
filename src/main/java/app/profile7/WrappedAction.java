/*
 * View event carrying a CacheRef action. The constructor checks the action for null before storing
 * it, and toString wraps it in decoded text. Equality compares the action by reference, while
 * hashCode uses the action's own hashCode.
 */
package app.profile7;

import app.cache9.CacheRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class WrappedAction extends ViewEvent {
   public final CacheRef action;

   public WrappedAction(CacheRef action) {
      super();
      int seed = PcgRandom.nextInt();
      // The key equals seed XOR 0xffffbd95, cut to 16 bits.
      Objects2.checkNotNullParameter(action, CheckUtils.decodeString("", (short)((seed | 0xffffbd95) & (~seed | ~-17003))));
      this.action = action;
   }

   @Override
   public final String toString() {
      int seed = RandomSource2.nextInt();
      // key is NOT (seed XOR 0x7687), cut to 16 bits.
      short key = (short)(~-30344 & seed | ~seed & ~0x7687);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // Each code point is reduced by key XOR index.
         codes[index] = codec.charOf(codec.codeOf(ch) - (key ^ index));
         index++;
      }
      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix).append(this.action);
      int suffixSeed = MersenneRandom.nextInt();
      return builder.append(NetProbe.decodeString("", (short)(~-1244 & suffixSeed | ~suffixSeed & ~0x4db))).toString();
   }

   @Override
   public final int hashCode() {
      return this.action.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WrappedAction)) {
         return false;
      } else {
         WrappedAction var2 = (WrappedAction)other;
         // This is a reference comparison: two events are equal only when they wrap the same
         // action object, which also gives them equal hash codes.
         return this.action == var2.action;
      }
   }
}
