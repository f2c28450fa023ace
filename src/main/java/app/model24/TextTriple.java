/*
 * Holds three strings, and only third is null-checked, so first and second may be null. equals
 * compares all three with Objects2.areEqual, and hashCode combines them with the usual 31
 * multiplier, counting a null first or second as 0. toString interleaves the fields with strings
 * built by character loops, each mapping cursor characters through CharCodec under its own key. It
 * hands the builder, third and the last such string to androidx.activity.b_2.n.
 */
package app.model24;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class TextTriple {
   public final String first;
   public final String second;
   public final String third;

   public TextTriple(String first, String second, String third) {
      int seed = SeedSourceD.getSeed();
      short key = (short) (~-28036 & seed | ~seed & ~0x6d83);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      // decodes the protected parameter name
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // (~i & key | ~key & i) is i XOR key, so each character is shifted by its index XORed
         // with the key. For example, key 5 at index 3 adds 6.
         codes[i] = codec.transform((~i & key | ~key & i) + codec.measure(ch));
         // adds one to i through a carry loop
         int carry = 1;
         while (carry != 0) {
            int sum = i ^ carry;
            carry = (i & carry) << 1;
            i = sum;
         }
      }
      // Only third is checked here, and hashCode calls third.hashCode() with no null guard, so it
      // relies on this check.
      Objects2.checkNotNullParameter(third, new String(codes, 0, i));
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof TextTriple)) {
         return false;
      }
      TextTriple other = (TextTriple) o;
      String otherFirst = other.first;
      if (!Objects2.areEqual(this.first, otherFirst)) {
         return false;
      }
      if (!Objects2.areEqual(second, other.second)) {
         return false;
      }
      if (!Objects2.areEqual(third, other.third)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int secondHash = 0;
      String first = this.first;
      // A null first contributes 0. For example, "a" (hash 97) gives 3007 before second's hash is
      // added.
      int result = (first == null ? 0 : first.hashCode()) * 31;
      String second = this.second;
      if (second != null) {
         secondHash = second.hashCode();
      }
      // result += secondHash, written as a carry loop
      while (secondHash != 0) {
         int sum = result ^ secondHash;
         secondHash = (result & secondHash) << 1;
         result = sum;
      }
      // The loop below adds this to third's hash, giving (h(first)*31 + h(second))*31 + h(third)
      // with normal int wraparound on overflow.
      int shifted = result * 31;
      int hash = third.hashCode();
      while (shifted != 0) {
         int sum = hash ^ shifted;
         shifted = (hash & shifted) << 1;
         hash = sum;
      }
      return hash;
   }

   @Override
   public final String toString() {
      int seed = SeedProvider.getSeedInt();
      short key = (short) ((seed | 0x37b) & (~seed | ~891));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int value = codec.measure(ch);
         // Each character becomes its measured value plus key plus index, with the inner carry
         // loop doing the addition. For example, key 10, index 2 and value 65 give 77.
         int shifted = key + i;
         while (value != 0) {
            int sum = shifted ^ value;
            value = (shifted & value) << 1;
            shifted = sum;
         }
         codes[i] = codec.transform(shifted);
         int carry = 1;
         while (carry != 0) {
            int sum = i ^ carry;
            carry = (i & carry) << 1;
            i = sum;
         }
      }
      String prefix = new String(codes, 0, i);
      // The output order is prefix, first, a separator, second, the string built next, and then
      // third with a final string joined by b_2.n.
      StringBuilder builder = new StringBuilder(prefix).append(first)
            .append(LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 0x6e7))).append(second);
      int seed1 = PcgRandom.getInt();
      short key1 = (short) (~-2666 & seed1 | ~seed1 & ~0xa69);
      int seed2 = PcgRandom.getInt();
      short step = (short) ((seed2 | 0xfffff7d1) & (~seed2 | ~-2095));
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int j = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int value = codec.measure(ch);
         int product = j * step;
         // (product | key1) & (~product | ~key1) is product XOR key1. For example, step 4, key1 1
         // and j 2 subtract 8 ^ 1 = 9.
         codes1[j] = codec.transform(value - ((product | key1) & (~product | ~key1)));
         int carry = 1;
         while (carry != 0) {
            int sum = j ^ carry;
            carry = (j & carry) << 1;
            j = sum;
         }
      }
      StringBuilder builder1 = builder.append(new String(codes1, 0, j));
      String third = this.third;
      short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffb28e);
      int seed3 = MersenneRandom.nextInt();
      short step2 = (short) (~-24728 & seed3 | ~seed3 & ~0x6097);
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int k = 0;
      while (cursor2.hasNext()) {
         int ch = cursor2.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int value = codec.measure(ch);
         // k wraps around ShortTable.values by modulo, so strings longer than the table reuse its
         // entries from the start.
         short mask = ShortTable.values[k % ShortTable.values.length];
         // The carry loop makes offset equal to k*step2 + key2. For example, k 1, step2 3, key2 2
         // and mask 1 subtract 1 ^ 5 = 4.
         int offset = k * step2;
         int addend = key2;
         while (addend != 0) {
            int sum = offset ^ addend;
            addend = (offset & addend) << 1;
            offset = sum;
         }
         codes2[k] = codec.transform(value - (mask ^ offset));
         k++;
      }
      // builder1 already holds everything up to second's trailing text, and third with the built
      // suffix is handed over with it.
      return androidx.activity.b_2.n(builder1, third, new String(codes2, 0, k));
   }
}
