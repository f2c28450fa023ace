/*
 * Wraps one ValueHolder as a Keyed value whose equality and hash depend only on that item, and
 * whose text form places the item between two labels decoded at call time. Each toString call
 * reads fresh key values from SeedSourceF and SlotStore before decoding.
 */
package app.model46;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ItemHolder implements Keyed {
   /**
    * The item may be null; hashCode maps a null item to 0.
    */
   public final ValueHolder item;

   public ItemHolder(ValueHolder item) {
      this.item = item;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ItemHolder)) {
         return false;
      } else {
         ItemHolder other = (ItemHolder) o;
         if (!Objects2.areEqual(this.item, other.item)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      ValueHolder item = this.item;
      // A null item hashes to 0, so every holder of null hashes alike.
      return item == null ? 0 : item.hashCode();
   }

   @Override
   public final String toString() {
      // the labels around the field are stored obfuscated and decoded at run time
      int seed = SeedSourceF.getInt();
      // Since ~-255 is 0xfe, the expression (0xfe & seed) | (~seed & ~0xfe) sets exactly the bits
      // where seed and 0xfe agree, which is the complement of seed ^ 0xfe, then keeps the low 16
      // bits.
      short key = (short) (~-255 & seed | ~seed & ~0xfe);
      seed = SeedSourceF.getInt();
      short offset = (short) (~-19210 & seed | ~seed & ~0x4b09);
      // One output slot is reserved per input character, and each loop pass fills one slot.
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         int sum = key;
         int carry = index;
         // Adds index to key by ripple carry: XOR gives the carry-free sum and the shifted AND
         // gives the carries. For example, key 5 and index 3 go to 6 with carry 2, then 4 with
         // carry 4, then 0 with carry 8, ending at 8.
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         int value = sum + measured;
         // (value & offset) + (value | offset) equals value + offset; for 6 and 3 that is 2 + 7 =
         // 9.
         decoded[index] = codec.transform((value & offset) + (value | offset));
         index++;
      }

      String prefix = new String(decoded, 0, index);
      StringBuilder builder = new StringBuilder(prefix).append(this.item);
      seed = SlotStore.getIntHashSeed();
      key = (short) (~-17062 & seed | ~seed & ~0x42a5);
      decoded = new int["".length()];
      cursor = new CharCursor("");
      index = 0;

      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         // The trailing label doubles the key before adding the position, and below it subtracts
         // that total from the measured code rather than adding.
         int sum = key + key;
         int carry = index;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         decoded[index] = codec.transform(measured - sum);
         index++;
      }

      return builder.append(new String(decoded, 0, index)).toString();
   }
}
