/*
 * Holds a count and an on/off flag as a small value type with field-based equality and hashing. It
 * also has a labelled string form whose labels are built at call time from SeedSourceF seeds.
 */
package app.data;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;

public final class Quota {
   public final int count;
   public final boolean enabled;

   public Quota(int count, boolean enabled) {
      super();
      this.count = count;
      this.enabled = enabled;
   }

   /**
    * Equal only to another Quota with the same count and the same flag.
    */
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Quota)) {
         return false;
      } else {
         Quota other = (Quota)o;
         if (this.count != other.count) {
            return false;
         } else {
            return this.enabled == other.enabled;
         }
      }
   }

   public final int hashCode() {
      // Integer.hashCode returns the count itself, so count 4 with enabled true hashes to 4 * 31 +
      // 1 = 125.
      int result = Integer.hashCode(this.count);
      return result * 31 + (this.enabled ? 1 : 0);
   }

   public final String toString() {
      int countSeed = SeedSourceF.nextValue();
      // The first label comes from ReflectiveUtils.decode, keyed by the complement of a seed XOR a
      // constant.
      StringBuilder builder = new StringBuilder(ReflectiveUtils.decode("",
            (short)(~-26136 & countSeed | ~countSeed & ~0x6617))).append(this.count);

      short enabledKey = (short)(SeedSourceF.nextValue() ^ 0xffff85b6);
      int[] enabledChars = new int["".length()];
      CharCursor enabledCursor = new CharCursor("");
      int enabledLength = 0;
      while (enabledCursor.hasNext()) {
         int ch = enabledCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // Each code point rises by key XOR index, since (a | b) & (~a | ~b) is an XOR.
         enabledChars[enabledLength] = codec.fromValue(((enabledKey | enabledLength) & (~enabledKey | ~enabledLength)) + codec.toValue(ch));
         enabledLength = (enabledLength & 1) + (enabledLength | 1);
      }
      StringBuilder withEnabled = builder.append(new String(enabledChars, 0, enabledLength)).append(this.enabled);

      int suffixSeed = SeedSourceF.nextValue();
      // The closing label adds key + index to each code point, because (k & i) + (k | i) sums to k
      // + i.
      short suffixKey = (short)(~-13668 & suffixSeed | ~suffixSeed & ~0x3563);
      int[] suffixChars = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixLength = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         suffixChars[suffixLength] = codec.fromValue((suffixKey & suffixLength) + (suffixKey | suffixLength) + codec.toValue(ch));
         suffixLength++;
      }
      // Seeds are drawn from SeedSourceF in a fixed order: the count label, the flag label, then
      // the closing label.
      return withEnabled.append(new String(suffixChars, 0, suffixLength)).toString();
   }
}
