/*
 * A string label paired with a boolean, with value-based equals, hashCode and toString. The
 * constructor passes label to Objects2.checkParameterNotNull with a name string built by shifting
 * characters, then stores both fields. toString joins a built prefix, the label, a built
 * separator, the flag and a suffix from ReflectiveUtils.
 */
package app.model33;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class NamedFlag {
   public final String label;
   public final boolean active;

   public NamedFlag(String label, boolean active) {
      short key = (short) (SeedSourceF.nextSeed() ^ 0xffffcb9d);
      // Decodes the obfuscated parameter name for the null check.
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Each character is shifted down by key + index, using the (a & b) + (a | b) = a + b
         // identity.
         codes[index] = codec.transform(codec.measure(ch) - ((key & index) + (key | index)));
         index = (index & 1) + (index | 1);
      }

      // Only label is checked, since active is a primitive and cannot be null.
      Objects2.checkParameterNotNull(label, new String(codes, 0, index));
      this.label = label;
      this.active = active;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof NamedFlag) {
         NamedFlag that = (NamedFlag) other;
         // label is compared first, and active is compared only when the labels match.
         return !Objects2.areEqual(this.label, that.label) ? false : this.active == that.active;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // e.g. label "a" gives 97 * 31 = 3007, and active adds 1 to make 3008.
      int hash = this.label.hashCode() * 31;
      int activeBit = this.active ? 1 : 0;
      if (activeBit != 0) {
         activeBit = 1;
      }
      // Adds the flag bit to the hash by carry propagation.
      while (activeBit != 0) {
         int sum = hash ^ activeBit;
         activeBit = (hash & activeBit) << 1;
         hash = sum;
      }
      return hash;
   }

   @Override
   public final String toString() {
      int seed1 = RandomSource.nextInt2();
      short key1 = (short) (~-17744 & seed1 | ~seed1 & ~0x454f);
      int seed2 = RandomSource.nextInt2();
      short shift = (short) (~-20373 & seed2 | ~seed2 & ~0x4f94);
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // offset = key1 + index1, and each character becomes code - offset - shift.
         int offset = key1;
         int carry = index1;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         codes1[index1] = codec.transform(code - offset - shift);
         index1++;
      }
      String prefix = new String(codes1, 0, index1);
      StringBuilder builder = new StringBuilder(prefix).append(this.label);

      int seed3 = SeedSourceD.nextSeed();
      short key2 = (short) ((seed3 | 0xffffebc0) & (~seed3 | ~-5184));
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;
      while (cursor2.hasNext()) {
         int ch = cursor2.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // Two carry loops add key2 twice and a third adds index2, so 3*key2 + index2 is
         // subtracted from the code.
         int offset = key2;
         int carry = key2;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         int secondCarry = key2;
         while (secondCarry != 0) {
            int sum = offset ^ secondCarry;
            secondCarry = (offset & secondCarry) << 1;
            offset = sum;
         }
         int indexCarry = index2;
         while (indexCarry != 0) {
            int sum = offset ^ indexCarry;
            indexCarry = (offset & indexCarry) << 1;
            offset = sum;
         }
         codes2[index2] = codec.transform(code - offset);
         int step = 1;
         while (step != 0) {
            int sum = index2 ^ step;
            step = (index2 & step) << 1;
            index2 = sum;
         }
      }
      // append(boolean) writes active as true or false after the separator.
      builder.append(new String(codes2, 0, index2)).append(this.active);

      int seed4 = SeedSourceD.nextSeed();
      return builder.append(ReflectiveUtils.decodeString("", (short) (~-25277 & seed4 | ~seed4 & ~0x62bc))).toString();
   }
}
