/*
 * Value state that pairs a text-spec config with an enabled flag, and compares and hashes by both
 * fields. equals and hashCode read the same two fields, so equal instances always give equal
 * hashes. toString joins five parts in order: a prefix built character by character, the config, a
 * separator, the flag and a suffix. The decoder helpers receive keys made by mixing seed or random
 * helper results with constants.
 */
package app.state8;

import app.clause.TextSpec;
import app.clause.TextSpecBase;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShiftCodec;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ConfigState extends State {
   /**
    * Typed as TextSpecBase, but the constructor only accepts a TextSpec, so TextSpec must be
    * assignable to it.
    */
   public final TextSpecBase config;
   public final boolean enabled;

   public ConfigState(TextSpec config, boolean enabled) {
      this.config = config;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ConfigState)) {
         return false;
      }
      ConfigState state = (ConfigState) other;
      TextSpecBase config = state.config;
      if (!Objects2.areEqual(this.config, config)) {
         return false;
      }
      return enabled == state.enabled;
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when config is null. Example: a config hash of 5 with enabled
      // true gives 5 * 31 + 1 = 156.
      int result = config.hashCode() * 31;
      int flag = this.enabled ? 1 : 0;
      // flag is only ever 0 or 1, so both branches of the conditional return flag itself.
      return result + (flag != 0 ? 1 : flag);
   }

   @Override
   public final String toString() {
      int seed = RandomSource2.nextInt();
      // (seed | C) & (~seed | ~C) equals seed ^ C, and -30371 is the same constant as 0xffff895d,
      // so mask is seed XOR that constant cut to 16 bits.
      short mask = (short) ((seed | 0xffff895d) & (~seed | ~-30371));
      int seed1 = RandomSource2.nextInt();
      // ~-3515 is 0xdba, so this is (0xdba & s) | (~s & ~0xdba), the bitwise complement of s ^
      // 0xdba.
      short step = (short) (~-3515 & seed1 | ~seed1 & ~0xdba);
      // decode the obfuscated prefix
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         int product = i * step;
         int sum = (product | mask) & (~product | ~mask);
         // Adds code to sum without the + operator: XOR gives the bits without carries, AND
         // shifted left gives the carries, and the loop repeats until no carry is left.
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes[i] = codec.fromCode(sum);
         // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) = a + b.
         i = (i & 1) + (i | 1);
      }
      String prefix = new String(codes, 0, i);
      StringBuilder builder = new StringBuilder(prefix).append(config);
      int seed2 = SlotStore.getIntHashSeed();
      // The key is seed2 ^ 0xffffd1bc, since -11844 is that same constant.
      StringBuilder builder1 = builder.append(ShiftCodec.decodeShiftedString("",
            (short) ((seed2 | 0xffffd1bc) & (~seed2 | ~-11844)))).append(enabled);
      int seed3 = SeedProvider.getSeedInt();
      // (~K & s) | (~s & K) with K = 0x14e0 = 5344 is s ^ K.
      return builder1.append(SignatureUtils.decodeStringTable("", (short) (~5344 & seed3 | ~seed3 & 0x14e0))).toString();
   }
}
