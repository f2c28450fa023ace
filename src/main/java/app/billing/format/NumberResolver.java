/*
 * Resolves the type of a boxed byte, int, long or short, and renders it as text. Each constructor
 * stores the value through Owner2 and records which primitive it came from in kind. resolve builds
 * one text from random seeds and a literal and checks the metadata with it. It then looks up a
 * module descriptor for the matching key constant and returns that descriptor's default type. If
 * none is found, it falls back to a ValueFactory entry of kind MISSING. toString branches on the
 * same kind and appends a decoded suffix to the number.
 */
package app.billing.format;

import app.builtins.KeyConstants;
import app.metadata.ModuleDescriptor;
import app.metadata.PayloadSource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.reflect2.LabelDecoder;
import app.reflect2.NameDecoder;
import app.reflect2.NoiseSource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.types.ValueFactory;
import app.types.ValueKind;
import app.util3.Objects2;

import attributes.ClassEntry;
import attributes.ClassRef;

import com.launchdarkly.sdk.android.o0_2;

public final class NumberResolver extends Owner2 {
   /**
    * Set once by the constructor: 0 for byte, 1 for int, 2 for long, 3 for short. resolve and
    * toString both treat any value other than 0 to 2 as short.
    */
   public final int kind;

   public NumberResolver(byte obj) {
      super(obj);
      this.kind = 0;
   }

   public NumberResolver(int obj) {
      super(obj);
      this.kind = 1;
   }

   public NumberResolver(long obj) {
      super(obj);
      this.kind = 2;
   }

   public NumberResolver(short obj) {
      super(obj);
      this.kind = 3;
   }

   @Override
   public ClassRef resolve(PayloadSource metadata) {
      ValueKind valueKind = ValueKind.MISSING;
      int kind = this.kind;
      ClassEntry classRef = null;
      // shift and step are random seeds mixed with constants. Because SeedProvider is consulted on
      // each call, the decode below is redone every time resolve runs.
      short shift = (short) (SeedProvider.nextInt() ^ 0x3c5b);
      int seed = SeedProvider.nextInt();
      short step = (short) (~8816 & seed | ~seed & 0x2270);
      // decode the obfuscated literal
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // The key cycles through ShortTable.values by index, so the table must hold at least one
         // entry for the modulo to work.
         short key = ShortTable.values[index % ShortTable.values.length];
         // The first carry loop adds shift to itself, giving 2*shift; the second adds index*step.
         // With shift 3, step 5 and index 2, offset becomes 3+3+10 = 16.
         int offset = shift;
         int carry = shift;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         int carry2 = index * step;
         while (carry2 != 0) {
            int sum = offset ^ carry2;
            carry2 = (offset & carry2) << 1;
            offset = sum;
         }
         // This expression equals offset XOR key. The next line adds mixed to the character's
         // measure, since (mixed & code) + (mixed | code) equals mixed + code.
         int mixed = ~offset & key | ~key & offset;
         codes[index] = codec.transform((mixed & code) + (mixed | code));
         index++;
      }
      // The text is decoded once, before the switch, and every branch passes it to checkParameter
      // before touching metadata.
      String decoded = new String(codes, 0, index);

      switch (kind) {
         case 0: {
            Objects2.checkParameter(metadata, decoded);
            // The lookup result may be null. Only a non-null descriptor is asked for defaultType,
            // and a null defaultType also leads to the fallback.
            ModuleDescriptor md = o0_2.E0(metadata, KeyConstants.BYTE_KEY);
            if (md != null) {
               classRef = md.defaultType();
            }
            if (classRef == null) {
               int fallbackSeed = RandomSource2.nextInt();
               short fallbackShift = (short) (~-22440 & fallbackSeed | ~fallbackSeed & ~0x57a7);
               int[] fallbackCodes = new int["".length()];
               CharCursor fallbackCursor = new CharCursor("");
               int pos = 0;
               while (fallbackCursor.hasNext()) {
                  int ch = fallbackCursor.nextChar();
                  CharCodec codec = CharCodec.forCode(ch);
                  // In this fallback each code is the measure less (fallbackShift XOR pos), and
                  // pos advances by one, because (pos & 1) + (pos | 1) equals pos + 1.
                  fallbackCodes[pos] = codec.transform(codec.measure(ch) - (fallbackShift ^ pos));
                  pos = (pos & 1) + (pos | 1);
               }
               // valueKind stays MISSING on every path, so each fallback entry is made with that
               // kind and with a name decoded for its own branch.
               classRef = ValueFactory.create(valueKind, new String(fallbackCodes, 0, pos));
            }
            return classRef;
         }
         case 1: {
            Objects2.checkParameter(metadata, decoded);
            ModuleDescriptor md = o0_2.E0(metadata, KeyConstants.INT_KEY);
            if (md != null) {
               classRef = md.defaultType();
            }
            // The int branch gets its fallback name from NameDecoder in one call, instead of
            // decoding it inline as the other branches do.
            return classRef == null ? ValueFactory.create(valueKind, NameDecoder.decode("", (short) (SlotStore.nextInt() ^ 0xffffa0a3))) : classRef;
         }
         case 2: {
            Objects2.checkParameter(metadata, decoded);
            ModuleDescriptor md = o0_2.E0(metadata, KeyConstants.LONG_KEY);
            if (md != null) {
               classRef = md.defaultType();
            }
            if (classRef == null) {
               int shiftSeed = NoiseSource.nextInt();
               short fallbackShift = (short) ((shiftSeed | 0xfffff52c) & (~shiftSeed | ~-2772));
               int offsetSeed = NoiseSource.nextInt();
               short fallbackOffset = (short) ((offsetSeed | 0xffffe2d6) & (~offsetSeed | ~-7466));
               int[] fallbackCodes = new int["".length()];
               CharCursor fallbackCursor = new CharCursor("");
               int pos = 0;
               while (fallbackCursor.hasNext()) {
                  int ch = fallbackCursor.nextChar();
                  CharCodec codec = CharCodec.forCode(ch);
                  // Here the subtraction uses both the position and a second seed: measure −
                  // (fallbackShift + pos) − fallbackOffset.
                  fallbackCodes[pos] = codec.transform(codec.measure(ch) - (fallbackShift + pos) - fallbackOffset);
                  int carry = 1;
                  while (carry != 0) {
                     int sum = pos ^ carry;
                     carry = (pos & carry) << 1;
                     pos = sum;
                  }
               }
               classRef = ValueFactory.create(valueKind, new String(fallbackCodes, 0, pos));
            }
            return classRef;
         }
         default: {
            Objects2.checkParameter(metadata, decoded);
            // The default branch covers kind 3 and any other value, and looks up SHORT_KEY.
            ModuleDescriptor md = o0_2.E0(metadata, KeyConstants.SHORT_KEY);
            if (md != null) {
               classRef = md.defaultType();
            }
            if (classRef == null) {
               int fallbackSeed = PcgRandom.nextInt();
               short fallbackShift = (short) (~-13930 & fallbackSeed | ~fallbackSeed & ~0x3669);
               int[] fallbackCodes = new int["".length()];
               CharCursor fallbackCursor = new CharCursor("");
               int pos = 0;
               while (fallbackCursor.hasNext()) {
                  int ch = fallbackCursor.nextChar();
                  CharCodec codec = CharCodec.forCode(ch);
                  // (fallbackShift & pos) + (fallbackShift | pos) equals fallbackShift + pos, so
                  // this branch subtracts the same amount as the long branch, but without the
                  // extra offset.
                  fallbackCodes[pos] = codec.transform(codec.measure(ch) - ((fallbackShift & pos) + (fallbackShift | pos)));
                  int carry = 1;
                  while (carry != 0) {
                     int sum = pos ^ carry;
                     carry = (pos & carry) << 1;
                     pos = sum;
                  }
               }
               classRef = ValueFactory.create(valueKind, new String(fallbackCodes, 0, pos));
            }
            return classRef;
         }
      }
   }

   @Override
   public String toString() {
      int kind = this.kind;
      Object value = this.value;

      switch (kind) {
         case 0: {
            // The byte and short branches render the value through intValue, the int branch
            // through a StringBuilder, and the long branch through longValue. This keeps the full
            // 64-bit value of a long.
            int intValue = ((Number) value).intValue();
            int seedLow = HashSeed.nextInt();
            int seedHigh = HashSeed.nextInt();
            return intValue + LabelDecoder.decode("", (short) (~-6546 & seedLow | ~seedLow & ~0x1991),
                  (short) (~-7695 & seedHigh | ~seedHigh & ~0x1e0e));
         }
         case 1: {
            StringBuilder sb = new StringBuilder().append(((Number) value).intValue());
            short seedI = (short) (RandomSource2.nextInt() ^ 0xffffaf55);
            int[] arr = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int cp0 = cursor.nextChar();
               CharCodec codec0 = CharCodec.forCode(cp0);
               // (seedI & seedI) + (seedI | seedI) is 2*seedI, so each code is 2*seedI + index +
               // measure. With seedI 4, index 1 and measure 10, that gives 19.
               arr[index] = codec0.transform((seedI & seedI) + (seedI | seedI) + index + codec0.measure(cp0));
               int carry = 1;
               while (carry != 0) {
                  int sum = index ^ carry;
                  carry = (index & carry) << 1;
                  index = sum;
               }
            }
            return sb.append(new String(arr, 0, index)).toString();
         }
         case 2: {
            StringBuilder sb = new StringBuilder().append(((Number) value).longValue());
            int seed = RandomSource.nextInt();
            short seedLow = (short) (~-12191 & seed | ~seed & ~0x2f9e);
            int[] buf = new int["".length()];
            CharCursor cursor0 = new CharCursor("");
            int index = 0;
            while (cursor0.hasNext()) {
               int char0 = cursor0.nextChar();
               CharCodec codec0 = CharCodec.forCode(char0);
               int code = codec0.measure(char0);
               // offset is seedLow + index, and the stored code is offset + measure, using the
               // same AND/OR identity for addition.
               int offset = (seedLow & index) + (seedLow | index);
               buf[index] = codec0.transform((offset & code) + (offset | code));
               int carry = 1;
               while (carry != 0) {
                  int sum = index ^ carry;
                  carry = (index & carry) << 1;
                  index = sum;
               }
            }
            return sb.append(new String(buf, 0, index)).toString();
         }
         default: {
            int intValue = ((Number) value).intValue();
            int seed = PcgRandom.nextInt();
            // The short suffix is decoded by TextDecoder from one seed XORed with a constant.
            return intValue + TextDecoder.decode("", (short) ((seed | 0xffffbcb0) & (~seed | ~-17232)));
         }
      }
   }
}
