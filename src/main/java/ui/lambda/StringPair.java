/*
 * Immutable pair of two nullable strings with value equality: two pairs are equal when both fields
 * match under Objects2.equal. The hash combines the field hashes as 31 * first + second, with null
 * counting as 0. toString assembles text from fixed pieces placed around the two values.
 */
package ui.lambda;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeyedDecoder;
import codec.MaskSeed;
import codec.SaltSeed;
import codec.ShiftSeed;
import app.util3.Objects2;

public final class StringPair {
   public final String first;
   public final String second;

   public StringPair(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringPair)) {
         return false;
      } else {
         StringPair pair = (StringPair)other;
         if (!Objects2.equal(this.first, pair.first)) {
            return false;
         } else if (!Objects2.equal(this.second, pair.second)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int firstHash = this.first == null ? 0 : this.first.hashCode();
      int secondHash = this.second == null ? 0 : this.second.hashCode();
      // (h << 5) - h equals 31 * h. For example, a first hash of 2 and a second hash of 3 give 64
      // - 2 + 3 = 65; the result wraps on int overflow.
      return (firstHash << 5) - firstHash + secondHash;
   }

   @Override
   public final String toString() {
      short key = (short) (MaskSeed.seed() ^ 0xffffb4d1);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.decode(ch);
         // (key | index) & (~key | ~index) is key XOR index; the loop below adds the code point to
         // it using carries instead of +.
         int mixed = (key | index) & (~key | ~index);
         while (code != 0) {
            int sum = mixed ^ code;
            code = (mixed & code) << 1;
            mixed = sum;
         }
         codes[index] = codec.encode(mixed);
         int one = 1;
         // The carry loop adds one to index.
         while (one != 0) {
            int sum = index ^ one;
            one = (index & one) << 1;
            index = sum;
         }
      }
      String prefix = new String(codes, 0, index);
      // The prefix is followed by first and a separator; second and the suffix built below are
      // passed with the builder to b_2.n for the final string.
      StringBuilder builder = new StringBuilder(prefix).append(this.first);
      int seed = ShiftSeed.seed();
      StringBuilder withSeparator = builder.append(KeyedDecoder.decode("",
            (short) ((seed | 0xffffecef) & (~seed | ~-4881))));
      String second = this.second;
      short suffixKey = (short) (SaltSeed.seed() ^ 0x35cd);
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.decode(ch);
         // (k & k) + (k | k) is 2k, so key 3 gives 6; the index and then the code point are added
         // to it with carry loops.
         int mixed = (suffixKey & suffixKey) + (suffixKey | suffixKey);
         int offset = suffixIndex;
         while (offset != 0) {
            int sum = mixed ^ offset;
            offset = (mixed & offset) << 1;
            mixed = sum;
         }
         while (code != 0) {
            int sum = mixed ^ code;
            code = (mixed & code) << 1;
            mixed = sum;
         }
         suffixCodes[suffixIndex] = codec.encode(mixed);
         suffixIndex++;
      }
      return androidx.activity.b_2.n(withSeparator, second, new String(suffixCodes, 0, suffixIndex));
   }
}
