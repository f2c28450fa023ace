/*
 * Wrapper around one snapshot, with value equality on it and a string form made of a prefix label,
 * the value and a suffix label. equals accepts a null snapshot through Objects2.areEqual, while
 * hashCode calls the snapshot directly and so needs it non-null.
 */
package app.route;

import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ValueWrapper extends Owner2 {
   public final Snapshot value;

   public ValueWrapper(Snapshot value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof ValueWrapper)) {
         return false;
      }
      ValueWrapper wrapper = (ValueWrapper)other;
      if(!Objects2.areEqual(value, wrapper.value)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return value.hashCode();
   }

   @Override
   public final String toString() {
      int seed = SlotStore.getIntHashSeed();
      short key = (short)(~-9196 & seed | ~seed & ~0x23eb);
      int offsetSeed = SlotStore.getIntHashSeed();
      // (seed | C) & (~seed | ~C) is seed XOR C.
      short offset = (short)((offsetSeed | 0xffffbc04) & (~offsetSeed | ~-17404));
      int[] prefixCodePoints = new int[""
            .length()];
      CodePointCursor prefixCursor = new CodePointCursor("");
      int i = 0;
      while(prefixCursor.hasNext()) {
         int codePoint = prefixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         // (key & i) + (key | i) is key + i, so each prefix code point drops by key + i + offset;
         // at i = 0 it drops by key + offset.
         prefixCodePoints[i] = codec.transform(codec.measure(codePoint) - ((key & i) + (key | i)) - offset);
         i = (i & 1) + (i | 1);
      }
      String prefix = new String(prefixCodePoints, 0, i);
      StringBuilder builder = new StringBuilder(prefix);
      Snapshot value = this.value;
      short suffixKey = (short)(SlotStore.getIntHashSeed() ^ 0xffffdc9f);
      int[] suffixCodePoints = new int["".length()];
      CodePointCursor suffixCursor = new CodePointCursor("");
      int j = 0;
      while(suffixCursor.hasNext()) {
         int codePoint = suffixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         int sum = suffixKey;
         int carry = suffixKey;
         // addition written as xor/carry steps
         while(carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         // The loop leaves sum = 2*suffixKey, and adding suffixKey gives 3*suffixKey, so code
         // point j drops by 3*suffixKey + j; at j = 0 it drops by 3*suffixKey.
         suffixCodePoints[j] = codec.transform(measured - ((sum & suffixKey) + (sum | suffixKey) + j));
         j++;
      }
      // The value is not appended to builder here; builder, value and the suffix label all go to
      // the final call, whose result is returned.
      return com.launchdarkly.sdk.android.j_2.m(builder, value, new String(suffixCodePoints, 0, j));
   }
}
