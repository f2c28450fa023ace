/*
 * Wrapper around one string label that extends Lists, with equality and hash taken from the label.
 * The constructor passes the label to Objects2.checkNotNull before the superclass constructor
 * runs. The message for that check is built by a per-character loop that mixes a random value with
 * constants. toString builds a prefix using a repeating ShortTable entry, then hands the builder,
 * the label and a built suffix to androidx.activity.b_2.n.
 */
package app.state8;

import app.coroutine.Lists;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class LabelToken extends Lists {
   public final String label;

   public LabelToken(String label) {
      // The key is a PcgRandom.getInt() result XOR a constant, cut to 16 bits.
      short mask = (short) (PcgRandom.getInt() ^ 0xffffe9d0);
      int seed = PcgRandom.getInt();
      // ~-414 is 0x19d, so step is the complement of seed ^ 0x19d.
      short step = (short) (~-414 & seed | ~seed & ~0x19d);
      // decode the obfuscated literal used for the null check
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         int product = i * step;
         // (p | m) & (~p | ~m) is p ^ m, so each code is lowered by (i * step) XOR mask.
         codes[i] = codec.fromCode(code - ((product | mask) & (~product | ~mask)));
         i++;
      }
      // The check message is the string the loop above just built from codes[0..i).
      Objects2.checkNotNull(label, new String(codes, 0, i));
      // super() runs only after the null check, so that check comes before any Lists
      // initialization.
      super();
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LabelToken)) {
         return false;
      }
      LabelToken token = (LabelToken) other;
      if (!Objects2.areEqual(label, token.label)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Reads label directly, so a label of null would make this throw NullPointerException.
      return label.hashCode();
   }

   @Override
   public final String toString() {
      short mask = (short) (RandomSource.nextInt2() ^ 0xffffcbf6);
      int seed = RandomSource.nextInt2();
      short step = (short) (~-20669 & seed | ~seed & ~0x50bc);
      // decode the obfuscated prefix
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         // The table is indexed by i modulo its length, so it cycles when the string is longer
         // than the table.
         short tableValue = ShortTable.table[i % ShortTable.table.length];
         // The carry loop below adds mask to i * step, so sum becomes i * step + mask.
         int sum = i * step;
         int addend = mask;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         // Each code is lowered by tableValue XOR sum, using the same (a | b) & (~a | ~b) form of
         // XOR.
         codes[i] = codec.fromCode(code - ((tableValue | sum) & (~tableValue | ~sum)));
         int increment = 1;
         while (increment != 0) {
            int partial = i ^ increment;
            increment = (i & increment) << 1;
            i = partial;
         }
      }
      String prefix = new String(codes, 0, i);
      StringBuilder builder = new StringBuilder(prefix);
      String label = this.label;
      int seed1 = SlotStore.getIntHashSeed();
      // ~-10974 is 0x2add, so suffixMask is the complement of seed1 ^ 0x2add.
      short suffixMask = (short) (~-10974 & seed1 | ~seed1 & ~0x2add);
      int seed2 = SlotStore.getIntHashSeed();
      // -12712 is the same constant as 0xffffce58, so suffixStep is seed2 XOR that constant.
      short suffixStep = (short) ((seed2 | 0xffffce58) & (~seed2 | ~-12712));
      // decode the obfuscated suffix
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int j = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         CharCodec codec = CharCodec.of(ch);
         // * binds tighter than ^, so each code is raised by (j * suffixStep) XOR suffixMask.
         suffixCodes[j] = codec.fromCode((j * suffixStep ^ suffixMask) + codec.toCode(ch));
         j++;
      }
      return androidx.activity.b_2.n(builder, label, new String(suffixCodes, 0, j));
   }
}
