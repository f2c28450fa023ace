/*
 * Immutable wrapper around one SessionRecord. Equality and hashing are delegated to that record,
 * and the text form places the record between a decoded prefix and a decoded suffix. The
 * constructor checks the record for null before storing it.
 */
package app.dispatch3;

import app.model14.SessionRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class TransferDetailText extends TransferBase {
   public final SessionRecord value;

   public TransferDetailText(SessionRecord value) {
      int seed = SeedSourceF.getSeed();
      // The label for the null check is decoded with two keys, each derived from its own seed
      // read.
      Objects2.checkNotNullParameter(value, SignatureUtils.decodeWith("", (short)(~-28088 & seed | ~seed & ~0x6db7), (short)(SeedSourceF.getSeed() ^ 0xffffd9d9)));
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TransferDetailText)) {
            return false;
         }

         TransferDetailText text = (TransferDetailText)other;
         // Equality defers to the records, so two wrappers are equal exactly when their records
         // are.
         if (!Objects2.areEqual(this.value, text.value)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals, because both depend only on the record.
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      // Prefix decode: each character code is raised by key plus its index and then lowered by
      // key1.
      short key = (short)(SeedSourceF.getSeed() ^ 0xffff934e);
      int seed = SeedSourceF.getSeed();
      short key1 = (short)((seed | 0xffffd518) & (~seed | ~-10984));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // (key & i) + (key | i) equals key + i; for example, key=5 and i=2 give 0 + 7 = 7.
         int offset = (key & index) + (key | index);
         // The same identity makes this offset + code, so the new code is code + key + index -
         // key1.
         codes[index] = codec.fromCode((offset & code) + (offset | code) - key1);
         // increments the index by carry propagation
         int carry = 1;
         while (carry != 0) {
            int partial = index ^ carry;
            carry = (index & carry) << 1;
            index = partial;
         }
      }
      // index ends equal to the number of characters written, so only filled slots are used.
      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix).append(this.value);
      int seed1 = SeedSourceF.getSeed();
      short key2 = (short)(~-6466 & seed1 | ~seed1 & ~0x1941);
      short key3 = (short)(SeedSourceF.getSeed() ^ 0xffffe8d8);
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // Suffix decode: the table entry at index modulo the table length is XORed with 2*key2 +
         // index*key3, and that result is added to the code.
         short mask = ShortTable.VALUES[index1 % ShortTable.VALUES.length];
         // (k & k) + (k | k) is k + k, which is twice key2.
         int doubled = (key2 & key2) + (key2 | key2);
         int scaled = index1 * key3;
         int offset = (doubled & scaled) + (doubled | scaled);
         // (m | o) & (~m | ~o) is m XOR o; for example, m=6 and o=3 give 7 & ~2 = 5.
         int mixed = (mask | offset) & (~mask | ~offset);
         codes1[index1] = codec.fromCode((mixed & code) + (mixed | code));
         int carry = 1;
         while (carry != 0) {
            int partial = index1 ^ carry;
            carry = (index1 & carry) << 1;
            index1 = partial;
         }
      }
      return builder.append(new String(codes1, 0, index1)).toString();
   }
}
