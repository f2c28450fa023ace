/*
 * Pairs a text label with a Destination and gives the pair value semantics. The constructor builds
 * a parameter name one character at a time, null-checks label under that name, and stores both
 * fields. equals compares the labels with Objects2.areEqual but compares the targets by identity.
 * hashCode combines both hashes using the usual 31 multiplier. toString joins a prefix, the label,
 * a separator, the target and a suffix, and builds each piece of fixed text character by character
 * from a seed-derived key.
 */
package app.model20;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class LabelledRef {
   public final String label;
   public final Destination target;

   public LabelledRef(String label, Destination target) {
      int seed = RandomSource.nextInt2();
      // The key is the bitwise complement of seed XOR 0x1690, truncated to 16 bits.
      short key = (short)(~-5777 & seed | ~seed & ~0x1690);
      // The array holds one code per source character, so it is sized to the source length.
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;

      // Decodes the obfuscated parameter name one character at a time.
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // This is length XOR key, so each character position gets a different offset.
         int shift = ~length & key | ~key & length;
         // Adds value into shift without +: XOR gives the sum bits and the shifted AND gives the
         // carry. For example, 3 and 5 step through (6,2), (4,4), (0,8) and end at 8.
         while (value != 0) {
            int sum = shift ^ value;
            value = (shift & value) << 1;
            shift = sum;
         }
         codes[length] = codec.transform(shift);
         // Adds one to length with the same carry loop, which moves to the next slot.
         int carry = 1;
         while (carry != 0) {
            int next = length ^ carry;
            carry = (length & carry) << 1;
            length = next;
         }
      }

      // Only label goes through this check. target is stored without one.
      Objects2.checkNotNullParameter(label, new String(codes, 0, length));
      this.label = label;
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LabelledRef)) {
         return false;
      } else {
         LabelledRef that = (LabelledRef)other;
         String otherLabel = that.label;
         if (!Objects2.areEqual(this.label, otherLabel)) {
            return false;
         }
         // Targets must be the same object, so two distinct but equal Destination values make the
         // refs unequal.
         return this.target == that.target;
      }
   }

   @Override
   public final int hashCode() {
      int labelHash = this.label.hashCode() * 31;
      int targetHash = this.target.hashCode();
      // (a & b) + (a | b) equals a + b, so the result is 31 times the label hash plus the target
      // hash. For label "a" (hash 97) that gives 3007 plus the target hash.
      return (targetHash & labelHash) + (targetHash | labelHash);
   }

   @Override
   public final String toString() {
      short prefixKey = (short)(MersenneRandom.nextInt() ^ 0xffffc758);
      int[] prefixCodes = new int["".length()];
      CharCursor prefixCursor = new CharCursor("");
      int prefixLength = 0;

      while (prefixCursor.hasNext()) {
         int code = prefixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         int shift = prefixKey + prefixLength;
         // Because (x & y) + (x | y) is x + y, each code is raised by prefixKey plus its position.
         prefixCodes[prefixLength] = codec.transform((shift & value) + (shift | value));
         prefixLength++;
      }

      String prefix = new String(prefixCodes, 0, prefixLength);
      StringBuilder builder = new StringBuilder(prefix).append(this.label);
      int seed = SeedSourceD.nextSeed();
      // The constant equals -23848, so this expression is seed XOR that value, truncated to 16
      // bits.
      short separatorKey = (short)((seed | 0xffffa2d8) & (~seed | ~-23848));
      int[] separatorCodes = new int["".length()];
      CharCursor separatorCursor = new CharCursor("");
      int separatorLength = 0;

      while (separatorCursor.hasNext()) {
         int code = separatorCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // The loop that follows adds separatorKey to itself, which leaves twice the key in
         // doubled.
         int doubled = separatorKey;
         int carry = separatorKey;
         while (carry != 0) {
            int sum = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = sum;
         }
         // The offset is twice the key plus the position, and the loop below adds it to the
         // character code.
         int shift = (doubled & separatorLength) + (doubled | separatorLength);
         while (value != 0) {
            int sum = shift ^ value;
            value = (shift & value) << 1;
            shift = sum;
         }
         separatorCodes[separatorLength] = codec.transform(shift);
         // Equivalent to separatorLength + 1.
         separatorLength = (separatorLength & 1) + (separatorLength | 1);
      }

      StringBuilder withTarget = builder.append(new String(separatorCodes, 0, separatorLength)).append(this.target);
      short suffixBase = (short)(SeedSourceF.nextSeed() ^ 0xffff840d);
      short suffixStep = (short)(SeedSourceF.nextSeed() ^ 0xffff9eb7);
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixLength = 0;

      while (suffixCursor.hasNext()) {
         int code = suffixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // The step grows by suffixStep at each position, so later characters get larger offsets.
         int step = suffixLength * suffixStep;
         // (step | base) & (~step | ~base) is step XOR base, and that value is subtracted from the
         // code.
         suffixCodes[suffixLength] = codec.transform(value - ((step | suffixBase) & (~step | ~suffixBase)));
         int carry = 1;
         while (carry != 0) {
            int next = suffixLength ^ carry;
            carry = (suffixLength & carry) << 1;
            suffixLength = next;
         }
      }

      return withTarget.append(new String(suffixCodes, 0, suffixLength)).toString();
   }
}
