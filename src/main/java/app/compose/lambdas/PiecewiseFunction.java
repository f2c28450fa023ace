/*
 * Joins timed segments into one a2_2 function. Each element of entries is a ba0.h_2 whose b holds
 * a start time as a Number and whose c holds an a2_2 segment. b reports the overall duration as an
 * entry's start time plus that segment's own duration. c and f both find the active segment with
 * findEntry and delegate to it, with the play time shifted by the segment's start. Every method
 * first passes its arguments, paired with generated messages, to t70.k_2.v0 before doing any
 * timing work.
 */
package app.compose.lambdas;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.HashSource;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.MersenneRandom;

import app.state11.a2_2;

public final class PiecewiseFunction implements a2_2 {
   public final List entries;

   public PiecewiseFunction(ArrayList entries) {
      // The list is kept by reference, so later changes to it change which segments every method
      // sees.
      this.entries = entries;
   }

   @Override
   public final long b(r.s_2 initialValue, r.s_2 targetValue, r.s_2 initialVelocity) {
      // key and shift come from separate HashSource draws; each character's code is offset by key
      // + index, then reduced by shift.
      short key = (short)(HashSource.nextInt() ^ 0xffffee15);
      int seed = HashSource.nextInt();
      short shift = (short)(~-31301 & seed | ~seed & ~0x7a44);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         int offset = (key & index) + (key | index);
         // (offset & code) + (offset | code) equals offset + code, so the stored value is key +
         // index + code - shift.
         codes[index] = codec.transform((offset & code) + (offset | code) - shift);
         // This increments index by one through carry propagation: 3 gives 3^1=2 with carry 2,
         // then 2^2=0 with carry 4, then 0^4=4, ending at 4.
         int carry = 1;
         while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
         }
      }

      t70.k_2.v0(initialValue, new String(codes, 0, index));
      int seed1 = SlotStore.getIntHashSeed();
      short key1 = (short)((seed1 | 0xffffcae9) & (~seed1 | ~-13591));
      int seed2 = SlotStore.getIntHashSeed();
      short step = (short)(~-27902 & seed2 | ~seed2 & ~0x6cfd);
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // The index modulo the table length cycles through ShortTable.table, so any index stays
         // in range.
         short tableValue = ShortTable.table[index1 % ShortTable.table.length];
         int doubled = key1 + key1;
         int offset = index1 * step;
         // + binds tighter than ^, so sum is tableValue XOR (2*key1 + index1*step).
         int sum = tableValue ^ (doubled & offset) + (doubled | offset);
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes1[index1] = codec.transform(sum);
         index1++;
      }

      t70.k_2.v0(targetValue, new String(codes1, 0, index1));
      // The entry returned by ca0.u_2.s1 supplies both the start time and the segment whose
      // duration is added to it.
      ba0.h_2 last = (ba0.h_2)ca0.u_2.s1(this.entries);
      long startTime = ((Number)last.b).longValue();
      long duration = ((a2_2)last.c).b(initialValue, targetValue, initialVelocity);
      // total duration is the last segment's start plus its own duration
      while (startTime != 0L) {
         // The loop is addition by carry propagation: start 200 with duration 300 returns 500, and
         // a start of 0 skips the loop and returns the duration unchanged.
         long partial = duration ^ startTime;
         startTime = (duration & startTime) << 1;
         duration = partial;
      }

      return duration;
   }

   @Override
   public final r.s_2 c(long playTime, r.s_2 initialValue, r.s_2 targetValue, r.s_2 initialVelocity) {
      int seed = SlotStore.getIntHashSeed();
      short key = (short)((seed | 0xffffe891) & (~seed | ~-5999));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         int sum = key;
         int addend = index;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         // The inner loop has just computed key + index, which is subtracted from each code here.
         codes[index] = codec.transform(code - sum);
         index++;
      }

      t70.k_2.v0(initialValue, new String(codes, 0, index));
      short key1 = (short)(SeedProvider.getSeedInt() ^ 0x6c25);
      int seed1 = SeedProvider.getSeedInt();
      short shift = (short)((seed1 | 0x5013) & (~seed1 | ~20499));
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // The code is reduced by key1 + index1 and then by shift; the next line's (i & 1) + (i |
         // 1) is simply i + 1.
         codes1[index1] = codec.transform(codec.measure(ch) - (key1 + index1) - shift);
         index1 = (index1 & 1) + (index1 | 1);
      }

      t70.k_2.v0(targetValue, new String(codes1, 0, index1));
      int seed2 = SeedSourceF.getSeedValue();
      t70.k_2.v0(initialVelocity,
            CheckUtils.decodeString("", (short)((seed2 | 0xffffe914) & (~seed2 | ~-5868))));
      // Example: with entries starting at 0 and 1000 and playTime 1500, the second entry is chosen
      // and its segment receives local time 500.
      ba0.h_2 entry = this.findEntry(playTime);
      long startTime = ((Number)entry.b).longValue();
      // If playTime precedes every start, findEntry's fallback entry is used, and the local time
      // passed on can be negative.
      return ((a2_2)entry.c).c(playTime - startTime, initialValue, targetValue, initialVelocity);
   }

   @Override
   public final r.s_2 f(long playTime, r.s_2 initialValue, r.s_2 targetValue, r.s_2 initialVelocity) {
      int seed = RandomSource.nextInt2();
      short key = (short)((seed | 0xffff8d56) & (~seed | ~-29354));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Here each code is reduced by key XOR index rather than by a sum.
         codes[index] = codec.transform(codec.measure(ch) - (key ^ index));
         int carry = 1;
         while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
         }
      }

      t70.k_2.v0(initialValue, new String(codes, 0, index));
      int seed1 = SeedSourceF.getSeedValue();
      short key1 = (short)((seed1 | 0xffff8173) & (~seed1 | ~-32397));
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // (a | b) & (~a | ~b) equals a ^ b; the next line adds that to code using the (x & y) +
         // (x | y) form.
         int mixed = (key1 | index1) & (~key1 | ~index1);
         codes1[index1] = codec.transform((mixed & code) + (mixed | code));
         index1 = (index1 & 1) + (index1 | 1);
      }

      t70.k_2.v0(targetValue, new String(codes1, 0, index1));
      int seed2 = MersenneRandom.nextInt();
      t70.k_2.v0(initialVelocity, ByteStreams.decodeString("", (short)(~-8723 & seed2 | ~seed2 & ~0x2212)));
      ba0.h_2 entry = this.findEntry(playTime);
      long startTime = ((Number)entry.b).longValue();
      // Same lookup and time shift as c, but it delegates to the segment's f instead.
      return ((a2_2)entry.c).f(playTime - startTime, initialValue, targetValue, initialVelocity);
   }

   // last entry starting at or before the given time, else the first entry
   public final ba0.h_2 findEntry(long playTime) {
      List entries = this.entries;
      // The iterator starts past the last element, so previous() walks from the end toward the
      // front.
      ListIterator iterator = entries.listIterator(entries.size());

      Object found;
      do {
         if (!iterator.hasPrevious()) {
            found = null;
            break;
         }

         // The scan stops at the first entry from the end whose start is at or before playTime; a
         // start exactly equal to playTime counts as active.
         found = iterator.previous();
      } while(((Number)((ba0.h_2)found).b).longValue() > playTime);

      ba0.h_2 entry = (ba0.h_2)found;
      // found is null only when no entry qualifies or the list is empty; the fallback then comes
      // from ca0.u_2.i1.
      return entry == null ? (ba0.h_2)ca0.u_2.i1(entries) : entry;
   }
}
