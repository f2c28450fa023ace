/*
 * Immutable wrapper around one SessionRecord. It builds both its null-check label and its text
 * form with per-character decoding loops, and takes equality and hash from the wrapped record. The
 * constructor decodes the label first and then checks the record for null.
 */
package app.dispatch3;

import app.model14.SessionRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class WrappedTransferText extends TransferBase {
   public final SessionRecord wrapped;

   public WrappedTransferText(SessionRecord wrapped) {
      int seed = SlotStore.getIntHashSeed();
      // Label decode: each character code becomes code + key + index + key1, with both additions
      // done bitwise.
      short key = (short)((seed | 0xffff9080) & (~seed | ~-28544));
      int seed1 = SlotStore.getIntHashSeed();
      short key1 = (short)(~-9292 & seed1 | ~seed1 & ~0x244b);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // The sum starts at key + index; the two loops below then add code and key1 into it.
         int sum = (key & index) + (key | index);
         // additions done by carry propagation
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         int carry = key1;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         codes[index] = codec.fromCode(sum);
         // (i & 1) + (i | 1) equals i + 1; for example, i=2 gives 0 + 3 = 3.
         index = (index & 1) + (index | 1);
      }
      // index now equals the count of decoded characters, so the label covers exactly the filled
      // slots.
      Objects2.checkNotNullParameter(wrapped, new String(codes, 0, index));
      this.wrapped = wrapped;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof WrappedTransferText)) {
            return false;
         }

         WrappedTransferText text = (WrappedTransferText)other;
         if (!Objects2.areEqual(this.wrapped, text.wrapped)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals, because both depend only on the wrapped record.
      return this.wrapped.hashCode();
   }

   @Override
   public final String toString() {
      int seed = SlotStore.getIntHashSeed();
      // Prefix decode: each character code is lowered by 2*key + index.
      short key = (short)((seed | 0xffffe18f) & (~seed | ~-7793));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // sum and carry both start at key, so the loop yields key + key; for key=5 it gives 0
         // with carry 10, then 10 with carry 0.
         int sum = key;
         int carry = key;
         // doubles the key by carry propagation
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         codes[index] = codec.fromCode(code - (sum + index));
         index = (index & 1) + (index | 1);
      }
      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix).append(this.wrapped);
      // Suffix decode: each code is lowered by the table entry at index modulo the table length,
      // XORed with key1 + index.
      short key1 = (short)(SeedSourceF.getSeed() ^ 0xffffa97b);
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         short mask = ShortTable.VALUES[index1 % ShortTable.VALUES.length];
         int offset = (key1 & index1) + (key1 | index1);
         // (m | o) & (~m | ~o) is the XOR of mask and offset.
         codes1[index1] = codec.fromCode(code - ((mask | offset) & (~mask | ~offset)));
         // This loop uses a plain increment where the other loops use the bitwise form.
         index1++;
      }
      return builder.append(new String(codes1, 0, index1)).toString();
   }
}
