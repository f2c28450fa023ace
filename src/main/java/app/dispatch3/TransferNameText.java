/*
 * Immutable wrapper around a name string. Equality and hash follow the string, and toString places
 * the name between a decoded prefix and a decoded suffix. The constructor checks the name for null
 * before storing it.
 */
package app.dispatch3;

import androidx.activity.b_2;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TransferNameText extends TransferBase {
   public final String name;

   public TransferNameText(String name) {
      // The label for the null check is decoded with a key that mixes a seed value.
      Objects2.checkNotNullParameter(name, AppBootstrap.decodeShiftedString("", (short)(SeedProvider.getSeedInt() ^ 0x251d)));
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TransferNameText)) {
            return false;
         }

         TransferNameText text = (TransferNameText)other;
         // Names are compared by value through the equality helper, not by reference.
         if (!Objects2.areEqual(this.name, text.name)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses String.hashCode, so equal names give equal hashes, matching equals.
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      // Prefix decode: each character code becomes code - (key + index) - key1.
      short key = (short)(SlotStore.getIntHashSeed() ^ 0xffff941b);
      int seed = SlotStore.getIntHashSeed();
      short key1 = (short)(~-29406 & seed | ~seed & ~0x72dd);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // For example, key=3, index=1, key1=2 and code 70 give 70 - 4 - 2 = 64.
         codes[index] = codec.fromCode(codec.toCode(ch) - ((key & index) + (key | index)) - key1);
         // increments the index by carry propagation
         int carry = 1;
         while (carry != 0) {
            int partial = index ^ carry;
            carry = (index & carry) << 1;
            index = partial;
         }
      }
      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix);
      String name = this.name;
      int seed1 = SeedSourceD.getSeed();
      // The helper receives the builder holding the prefix, the name, and a suffix decoded with a
      // key from SeedSourceD.
      return b_2.n(
         builder,
         name,
         ReflectiveUtils.decodeString("", (short)((seed1 | 0xffffa76c) & (~seed1 | ~-22676)))
      );
   }
}
