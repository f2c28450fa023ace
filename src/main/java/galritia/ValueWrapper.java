/*
 * Immutable wrapper around one AccountRef, with no superclass besides Object. Two wrappers are
 * equal when Objects2.equalsSafe reports their values equal, and the hash is the value's hash, or
 * 0 when the value is null. toString decodes a leading text with a key from RandomSource2 and a
 * trailing text with a key from SeedSourceD and ShortTable. It then joins them around the value.
 */
package galritia;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ValueWrapper {
   public final AccountRef value;

   public ValueWrapper(AccountRef accountRef) {
      this.value = accountRef;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ValueWrapper)) return false;
      ValueWrapper that = (ValueWrapper) other;
      return Objects2.equalsSafe(this.value, that.value);
   }

   @Override
   public final int hashCode() {
      int h = 0;
      // The null check keeps hashCode from dereferencing a null value.
      if (this.value != null) {
         h = this.value.hashCode();
      }
      return h;
   }

   @Override
   public final String toString() {
      int seed = RandomSource2.nextInt();
      short key = (short) (~-27130 & seed | ~seed & ~0x69f9);

      int[] out = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int outIndex = 0;
      while (cursor.hasNext()) {
         int c = cursor.next();
         CharCodec codec = CharCodec.of(c);
         // (key & key) + (key | key) equals key + key, so each code drops by 2 * key + position.
         // For example, key = 3 at index 1 lowers a code by 7.
         out[outIndex] = codec.fromCode(codec.toCode(c) - ((key & key) + (key | key) + outIndex));
         outIndex++;
      }

      // base is the leading text that sb starts with.
      String base = new String(out, 0, outIndex);

      StringBuilder sb = new StringBuilder(base);
      AccountRef v = this.value;

      int seed2 = SeedSourceD.getSeedValue();
      short key2 = (short) (~-19929 & seed2 | ~seed2 & ~0x4dd8);
      int[] out2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index = 0;
      while (cursor2.hasNext()) {
         int cur = cursor2.next();
         CharCodec codec = CharCodec.of(cur);
         out2[index] = codec.fromCode(codec.toCode(cur)
               - (ShortTable.table[index % ShortTable.table.length] ^ (key2 & index) + (key2 | index)));
         index++;
      }

      // The value and the decoded trailing text go to StringTables.appendObjectAndString with sb,
      // and its result is returned.
      return StringTables.appendObjectAndString(sb, v, new String(out2, 0, index));
   }
}
