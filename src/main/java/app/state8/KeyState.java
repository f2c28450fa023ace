/*
 * Value state that wraps a single account reference. equals and hashCode depend only on that
 * reference, and a null key hashes to 0. toString builds a prefix, appends the key, builds a
 * suffix, and passes all three to StringTables.appendAll.
 */
package app.state8;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class KeyState extends State {
   public final AccountRef key;

   public KeyState(AccountRef key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof KeyState)) {
         return false;
      }
      KeyState state = (KeyState) other;
      if (!Objects2.areEqual(key, state.key)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      AccountRef key = this.key;
      return key == null ? 0 : key.hashCode();
   }

   @Override
   public final String toString() {
      // The key for the prefix loop is a nextSeed() result XOR a constant, cut to 16 bits.
      short mask = (short) (SeedSourceD.nextSeed() ^ 0xffffbaf4);
      // decode the obfuscated prefix
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         // sum starts at mask, and the two carry loops below each add mask again, so sum ends as 3
         // * mask. Example: a mask of 2 gives 2, then 4, then 6.
         int sum = mask;
         int addend = mask;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         int extra = mask;
         while (extra != 0) {
            int partial = sum ^ extra;
            extra = (sum & extra) << 1;
            sum = partial;
         }
         // (sum & i) + (sum | i) is sum + i, so each character code is lowered by 3 * mask + i.
         codes[i] = codec.fromCode(code - ((sum & i) + (sum | i)));
         // The carry loop adds step, which is 1, to i, so i counts the characters written so far.
         int step = 1;
         while (step != 0) {
            int partial = i ^ step;
            step = (i & step) << 1;
            i = partial;
         }
      }
      String prefix = new String(codes, 0, i);
      StringBuilder builder = new StringBuilder(prefix);
      AccountRef key = this.key;
      int seed = SeedProvider.getSeedInt();
      // 10889 is 0x2a89, so this is seed ^ 0x2a89 cut to a short.
      short suffixMask = (short) ((seed | 0x2a89) & (~seed | ~10889));
      // decode the obfuscated suffix
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int j = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         CharCodec codec = CharCodec.of(ch);
         // (~j & m) | (~m & j) is j ^ m, so each code is lowered by j XOR suffixMask.
         suffixCodes[j] = codec.fromCode(codec.toCode(ch) - (~j & suffixMask | ~suffixMask & j));
         j++;
      }
      // Returns whatever StringTables.appendAll produces from the builder, the key and the suffix.
      return StringTables.appendAll(builder, key, new String(suffixCodes, 0, j));
   }
}
