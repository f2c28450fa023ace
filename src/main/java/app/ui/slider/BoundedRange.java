/*
 * Holds two long values and two float fractions as an immutable value, compared field by field
 * through LongUtil and FloatUtil. hashCode folds the four field hashes in declaration order with
 * multiplier 31, partly through StringTables helpers. toString formats each field and decodes
 * several separator pieces on each call, using seeds from different random sources. It then joins
 * everything through b_2.s and then j_2.l.
 */
package app.ui.slider;

import app.codec4.LongUtil;

import app.compose.screens.StringTables;

import geom.packed.FloatUtil;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;

public final class BoundedRange {
   public final long startBits;
   public final long endBits;
   public final float startFraction;
   public final float endFraction;

   public BoundedRange(final long startBits, final long endBits, final float startFraction, final float endFraction) {
      super();
      this.startBits = startBits;
      this.endBits = endBits;
      this.startFraction = startFraction;
      this.endFraction = endFraction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BoundedRange)) {
         return false;
      } else {
         BoundedRange that = (BoundedRange)other;
         // Fields are checked in declaration order, and the first one that differs returns false.
         if (!LongUtil.equal(this.startBits, that.startBits)) {
            return false;
         } else if (!LongUtil.equal(this.endBits, that.endBits)) {
            return false;
         } else if (!FloatUtil.equal(this.startFraction, that.startFraction)) {
            return false;
         } else {
            return FloatUtil.equal(this.endFraction, that.endFraction);
         }
      }
   }

   @Override
   public final int hashCode() {
      int marker = LongUtil.MARKER;
      // The start hash is multiplied by 31 and then given to hashMixLong with the end value. The
      // running result then goes to hashMixFloat together with startFraction.
      int result = java.lang.Long.hashCode(this.startBits) * 31;
      int mixed = StringTables.hashMixLong(this.endBits, result, 31);
      int mixedFraction = StringTables.hashMixFloat(this.startFraction, mixed, 31);
      int last = java.lang.Float.hashCode(this.endFraction);
      // (a & b) + (a | b) equals a + b, so the end fraction's hash is added last with int overflow
      // wrapping, not multiplied by 31.
      return (last & mixedFraction) + (last | mixedFraction);
   }

   @Override
   public final String toString() {
      String startText = LongUtil.format(this.startBits);
      String endText = LongUtil.format(this.endBits);
      String startFractionText = FloatUtil.format(this.startFraction);
      String endFractionText = FloatUtil.format(this.endFraction);
      int seed = RandomSource.nextInt2();
      short base = (short)(~-18024 & seed | ~seed & ~0x4667);
      int seed1 = RandomSource.nextInt2();
      short offset = (short)(~-19441 & seed1 | ~seed1 & ~0x4bf0);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while(cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // sum starts at base + index, and the carry loop then adds value to it, so each code is
         // value + base + index - offset.
         int sum = (base & index) + (base | index);
         while (value != 0) {
            int next = sum ^ value;
            value = (sum & value) << 1;
            sum = next;
         }

         chars[index] = codec.transform(sum - offset);
         // (index & 1) + (index | 1) is index + 1, a plain increment.
         index = (index & 1) + (index | 1);
      }

      String prefix = new String(chars, 0, index);
      int seed2 = MersenneRandom.nextInt();
      short base2 = (short)(~-1943 & seed2 | ~seed2 & ~0x796);
      int seed3 = MersenneRandom.nextInt();
      short step2 = (short)(~-22694 & seed3 | ~seed3 & ~0x58a5);
      int[] chars2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;

      while(cursor2.hasNext()) {
         int code = cursor2.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         short key = ShortTable.table[index2 % ShortTable.table.length];
         // After the carry loop adds base2 to itself, doubled ends as 2 * base2.
         int doubled = base2;
         int carry = base2;
         while (carry != 0) {
            int next = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = next;
         }

         int scaled = index2 * step2;
         // Since + binds tighter than ^, this is (key ^ (doubled + index2 * step2)) + value, with
         // key cycling through ShortTable.table.
         chars2[index2] = codec.transform((key ^ (doubled & scaled) + (doubled | scaled)) + value);
         index2 = (index2 & 1) + (index2 | 1);
      }

      String separator = new String(chars2, 0, index2);
      int seed4 = RandomSource2.nextInt();
      // The start and end texts go in with the prefix before them and the separator between them,
      // followed by one more decoded piece.
      StringBuilder builder = androidx.activity.b_2.s(prefix, startText, separator, endText,
            AppBootstrap.decryptShiftedString("", (short)((seed4 | 0xffffa15b) & (~seed4 | ~-24229))));
      short base3 = (short)(SeedSourceF.nextInt() ^ 0xffffcc5b);
      int seed5 = SeedSourceF.nextInt();
      short offset3 = (short)((seed5 | 0xffffbbc7) & (~seed5 | ~-17465));
      int[] chars3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int index3 = 0;

      while(cursor3.hasNext()) {
         int code = cursor3.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // Each code is measure(code) minus (base3 + index3) minus offset3; the carry loop that
         // follows adds 1 to index3.
         chars3[index3] = codec.transform(codec.measure(code) - ((base3 & index3) + (base3 | index3)) - offset3);
         int carry = 1;
         while (carry != 0) {
            int next = index3 ^ carry;
            carry = (index3 & carry) << 1;
            index3 = next;
         }
      }

      String middle = new String(chars3, 0, index3);
      int seed6 = PcgRandom.getInt();
      short base4 = (short)((seed6 | 0xffffecb2) & (~seed6 | ~-4942));
      int[] chars4 = new int["".length()];
      CharCursor cursor4 = new CharCursor("");
      int index4 = 0;

      while(cursor4.hasNext()) {
         int code = cursor4.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // shift becomes 3 * base4 after the first loop and 3 * base4 + index4 after the second,
         // and that total is subtracted from value.
         int shift = base4 + base4;
         int carry = base4;
         while (carry != 0) {
            int next = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = next;
         }

         int indexCarry = index4;
         while (indexCarry != 0) {
            int next = shift ^ indexCarry;
            indexCarry = (shift & indexCarry) << 1;
            shift = next;
         }

         chars4[index4] = codec.transform(value - shift);
         int increment = 1;
         while (increment != 0) {
            int next = index4 ^ increment;
            increment = (index4 & increment) << 1;
            index4 = next;
         }
      }

      // The two fraction texts are added here with middle between them and the last decoded piece
      // after them, completing the text that b_2.s began.
      return com.launchdarkly.sdk.android.j_2.l(builder, startFractionText, middle, endFractionText, new String(chars4, 0, index4));
   }
}
