/*
 * Wraps a single AccountRef, which may be null, as a SettleAction whose equality and hash depend
 * only on that account. toString places the account between a prefix and a suffix that are decoded
 * at runtime.
 */
package app.billing.ui;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

public final class ValueHolder extends SettleAction {
   public final AccountRef account;

   public ValueHolder(AccountRef account) {
      this.account = account;
   }

   /**
    * Identical references return true at once; otherwise the other object must be a ValueHolder
    * with an account that Objects2.areEqual accepts.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ValueHolder)) {
            return false;
         } else if (!Objects2.areEqual(this.account, ((ValueHolder) other).account)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      AccountRef current = this.account;
      int hash;
      // A null account hashes to 0; otherwise the account's own hash is returned unchanged.
      if (current == null) {
         hash = 0;
      } else {
         hash = current.hashCode();
      }

      return hash;
   }

   public String toString() {
      // The prefix and suffix are decoded at runtime.
      int seed = SlotStore.getIntHashSeed();
      short key = (short) (~-880 & seed | ~seed & ~0x36f);
      short step = (short) (SlotStore.getIntHashSeed() ^ 0xffff827a);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int value = codec.measure(ch);
         short mask = ShortTable.table[index % ShortTable.table.length];
         // The carry loop doubles key into sum, offset is 2 * key + index * step, result is the
         // table entry XOR offset, and the second carry loop adds the measured value to result.
         int sum = key;
         int carry = key;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         int product = index * step;
         int offset = (sum & product) + (sum | product);
         int result = (mask | offset) & (~mask | ~offset);
         while (value != 0) {
            int next = result ^ value;
            value = (result & value) << 1;
            result = next;
         }
         codes[index] = codec.transform(result);
         // (index & 1) + (index | 1) is index + 1.
         index = (index & 1) + (index | 1);
      }
      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix);
      AccountRef current = this.account;
      int seed1 = PcgRandom.getInt();
      short key1 = (short) ((seed1 | 0xffffea32) & (~seed1 | ~-5582));
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // The suffix loop subtracts key1 + index1 from each measured value, and the carry loop
         // after it adds 1 to index1.
         codes1[index1] = codec.transform(codec.measure(ch) - ((key1 & index1) + (key1 | index1)));
         int carry = 1;
         while (carry != 0) {
            int next = index1 ^ carry;
            carry = (index1 & carry) << 1;
            index1 = next;
         }
      }

      // The builder, the account and the suffix go to StringTables.appendObjectAndString, and its
      // String is returned.
      return StringTables.appendObjectAndString(builder, current, new String(codes1, 0, index1));
   }
}
