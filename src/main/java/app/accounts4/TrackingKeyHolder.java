/*
 * Immutable holder of one AccountRef under RootBase. Equality goes through Objects2.areEqual on
 * key, and hashCode delegates to key.hashCode(). toString decodes a prefix, then ActionMenu.concat
 * joins the builder, the key and a decoded suffix.
 */
package app.accounts4;

import annotation.values.AccountRef;
import app.menu.ActionMenu;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class TrackingKeyHolder extends RootBase {
   public final AccountRef key;

   public TrackingKeyHolder(AccountRef key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TrackingKeyHolder)) {
            return false;
         }

         TrackingKeyHolder holder = (TrackingKeyHolder)other;
         if (!Objects2.areEqual(this.key, holder.key)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on key directly, so hashing needs a non-null key.
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      int seed = MersenneRandom.seed();
      short base = (short) ((seed | 0xffff90fd) & (~seed | ~-28419));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      // Decode the obfuscated text.
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // Cycles through ShortTable.values by position: with 4 entries, index 5 uses entry 1.
         short mask = ShortTable.values[index % ShortTable.values.length];
         // The carry loop below turns sum into base + index.
         int sum = base;
         int addend = index;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         // (~sum & mask | ~mask & sum) is sum XOR mask, and that amount is subtracted from the
         // code point.
         codes[index] = codec.fromCode(code - (~sum & mask | ~mask & sum));
         int step = 1;
         // Adds 1 to index by carry propagation; index is both the write slot and the final length
         // passed to new String.
         while (step != 0) {
            int partial = index ^ step;
            step = (index & step) << 1;
            index = partial;
         }
      }
      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix);
      AccountRef key = this.key;
      int seed1 = RandomSource.seed();
      int seed2 = RandomSource.seed();
      return ActionMenu.concat(builder, key,
            SignatureUtils.decodeWithKeys("", (short) ((seed1 | 0xffffeafc) & (~seed1 | ~-5380)),
                  (short) ((seed2 | 0xffffb11d) & (~seed2 | ~-20195))));
   }
}
