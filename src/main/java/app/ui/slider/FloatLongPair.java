/*
 * Pairs a float fraction with a long value as an immutable value type, compared through FloatUtil
 * and LongUtil. hashCode combines the two field hashes with multiplier 31, and toString joins
 * their formatted texts with pieces decoded on each call.
 */
package app.ui.slider;

import app.codec4.LongUtil;

import geom.packed.FloatUtil;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.MersenneRandom;

public final class FloatLongPair {
   public final float fraction;
   public final long bits;

   public FloatLongPair(final float fraction, final long bits) {
      super();
      this.fraction = fraction;
      this.bits = bits;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatLongPair)) {
         return false;
      } else {
         FloatLongPair that = (FloatLongPair)other;
         // The fraction is compared first, and the long decides the result only when the fractions
         // match.
         if (!FloatUtil.equal(this.fraction, that.fraction)) {
            return false;
         } else {
            return LongUtil.equal(this.bits, that.bits);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: fraction 0f hashes to 0, so carry is 0, and for bits 5 the result is
      // Long.hashCode(5) = 5.
      int carry = java.lang.Float.hashCode(this.fraction) * 31;
      int marker = LongUtil.MARKER;
      int result = java.lang.Long.hashCode(this.bits);
      // bitwise addition of the two parts
      while (carry != 0) {
         int sum = result ^ carry;
         carry = (result & carry) << 1;
         result = sum;
      }

      return result;
   }

   @Override
   public final String toString() {
      String fractionText = FloatUtil.format(this.fraction);
      String bitsText = LongUtil.format(this.bits);
      String prefix = NetProbe.decodeShifted("", (short)(PcgRandom.getInt() ^ 0xffffe909));
      int seed = MersenneRandom.nextInt();
      short base = (short)((seed | 0xffff90ed) & (~seed | ~-28435));
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while(cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         short key = ShortTable.table[index % ShortTable.table.length];
         // shift becomes base + index, and each code is value - (key ^ shift), with key cycling
         // through ShortTable.table.
         int shift = base;
         int carry = index;
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }

         chars[index] = codec.transform(value - (key ^ shift));
         index++;
      }

      // The arguments go in this order: prefix, fraction text, decoded middle, bits text, then a
      // suffix decoded from two seed values.
      return com.launchdarkly.sdk.android.j_2.k(prefix, fractionText, new String(chars, 0, index), bitsText,
            SignatureUtils.decodeWith("", (short)(SeedProvider.getSeedInt() ^ 0x3c70), (short)(SeedProvider.getSeedInt() ^ 0x324b)));
   }
}
