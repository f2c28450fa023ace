/*
 * Action that wraps one boolean, with value equality and a hash of 1 for true and 0 for false.
 * toString decodes a prefix inline, then decodes a suffix inline with a second key pair. It passes
 * the builder, the flag and the suffix to j_2.o and returns that call's value.
 */
package app.passwordreset;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;

public final /* data */ class FlagState extends Action {
   public final boolean enabled;

   public FlagState(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof FlagState)) {
         return false;
      }
      FlagState that = (FlagState) obj;
      return this.enabled == that.enabled;
   }

   public int hashCode() {
      boolean z = this.enabled;
      // Both branches return the same expression, so the hash is 1 when enabled and 0 otherwise.
      if (z) {
         return z ? 1 : 0;
      }
      return z ? 1 : 0;
   }

   public String toString() {
      short key = (short) (MersenneRandom.nextInt() ^ 0xffffaca5);
      int seed = MersenneRandom.nextInt();
      short mask = (short) ((seed | 0xffffd110) & (~seed | ~-12016));
      // decode the prefix
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         // Subtracts key + index; the next line then adds mask, because (value & mask) + (value |
         // mask) is value + mask.
         int value = codec.measure(codePoint) - (key + index);
         codePoints[index] = codec.transform((value & mask) + (value | mask));
         index++;
      }
      String prefix = new String(codePoints, 0, index);
      StringBuilder builder = new StringBuilder(prefix);
      boolean enabled = this.enabled;
      int suffixSeed = PcgRandom.getInt();
      short suffixKey = (short) ((suffixSeed | 0xffffe934) & (~suffixSeed | ~-5836));
      short suffixOffset = (short) (PcgRandom.getInt() ^ 0xffff8d63);
      // decode the suffix
      int[] suffixPoints = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixIndex = 0;
      while (suffixCursor.hasNext()) {
         int codePoint = suffixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         // The first carry loop yields suffixKey + suffixIndex and the second adds measured to it.
         // A sum of 8 and measured 2 gives 10 after one pass, since they share no bits.
         // suffixOffset is subtracted afterwards.
         int sum = suffixKey;
         int carry = suffixIndex;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         while (measured != 0) {
            int next = sum ^ measured;
            measured = (sum & measured) << 1;
            sum = next;
         }
         suffixPoints[suffixIndex] = codec.transform(sum - suffixOffset);
         suffixIndex++;
      }
      return com.launchdarkly.sdk.android.j_2.o(builder, enabled, new String(suffixPoints, 0, suffixIndex));
   }
}
