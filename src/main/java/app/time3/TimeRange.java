/*
 * Value holding start and end as long values, equal when both match and hashed with the
 * 31-multiplier pattern. toString formats each bound with LongUtil.format. It then passes j_2.k
 * five pieces in output order: a prefix, the start, a separator, the end and a closing piece.
 */
package app.time3;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

public final class TimeRange {
   public final long start;
   public final long end;

   /**
    * Any pair is accepted, and no check keeps end at or after start.
    */
   public TimeRange(long start, long end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimeRange)) {
         return false;
      } else {
         TimeRange range = (TimeRange)other;
         if (!LongUtil.areEqual(this.start, range.start)) {
            return false;
         } else if (!LongUtil.areEqual(this.end, range.end)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int seed = LongUtil.HASH_SEED;
      // Long.hashCode XORs the high and low 32 bits, so start 1 and end 2 give 1*31+2 = 33.
      return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
   }

   @Override
   public final String toString() {
      String startText = LongUtil.format(this.start);
      String endText = LongUtil.format(this.end);
      int seed = MersenneRandom.nextInt();
      short key = (short)(seed ^ -22577);
      int seed2 = MersenneRandom.nextInt();
      String prefix = SignatureUtils.decodeWith("", key, (short)(seed2 ^ -32054));

      int seed3 = PcgRandom.getInt();
      short offset = (short)(seed3 ^ -4983);
      seed3 = PcgRandom.getInt();
      short shift = (short)(seed3 ^ -31356);
      // decodes the separator placed between start and end
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // Each code point is shifted by offset plus its index, minus shift.
         codes[index] = codec.encode(offset + index + codec.decode(ch) - shift);
         index++;
      }
      String separator = new String(codes, 0, index);

      int seed4 = RandomSource2.nextInt();
      short base = (short)(seed4 ^ -12558);
      seed4 = RandomSource2.nextInt();
      short step = (short)(seed4 ^ -31580);
      // decodes the closing text with the shared key table
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         CharCodec codec = CharCodec.of(ch);
         // The modulo wraps the table index, so text longer than ShortTable.VALUES reuses its
         // entries from the start.
         short mask = ShortTable.VALUES[suffixIndex % ShortTable.VALUES.length];
         // The per-position key is the table entry XORed with 2*base plus index times step, added
         // to the code point; at index 3 the step contributes 3*step.
         suffixCodes[suffixIndex] = codec.encode((mask ^ (base + base + suffixIndex * step)) + codec.decode(ch));
         suffixIndex++;
      }
      return j_2.k(
         prefix, startText, separator, endText, new String(suffixCodes, 0, suffixIndex)
      );
   }
}
