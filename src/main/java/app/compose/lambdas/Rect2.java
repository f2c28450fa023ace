/*
 * Immutable rectangle of four int edges plus a CardSession style. The constructor first passes
 * bottom, with a generated message, to ValueChecks.checkValue. It then passes style, with a
 * message from ByteStreams.decodeStringWithKey, to t70.k_2.v0. Only after both calls are the
 * fields assigned, so if a check throws, no instance exists.
 */
package app.compose.lambdas;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;

import checks.ValueChecks;

public final class Rect2 {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;
   public final CardSession style;

   public Rect2(int left, int top, int right, int bottom, CardSession style) {
      short key = (short)(SlotStore.getIntHashSeed() ^ 0xffffa9d2);
      short shift = (short)(SlotStore.getIntHashSeed() ^ 0xffffe2c2);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // sum starts as key + index, in the (a & b) + (a | b) form, before the loop below adds
         // code to it.
         int sum = (key & index) + (key | index);
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         // shift is subtracted last, so each stored value is key + index + code - shift.
         codes[index] = codec.transform(sum - shift);
         // Increments index by one through carry propagation before the next character.
         int carry = 1;
         while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
         }
      }

      ValueChecks.checkValue(bottom, new String(codes, 0, index));
      short styleKey = (short)(SeedSourceF.getSeedValue() ^ 0xffffda39);
      int seed = SeedSourceF.getSeedValue();
      t70.k_2.v0(style, ByteStreams.decodeStringWithKey("", styleKey, (short)(~-3215 & seed | ~seed & ~0xc8e)));
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.style = style;
   }
}
