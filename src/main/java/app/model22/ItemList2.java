/*
 * ItemList2 holds a raw List. Equality and hashing are taken from the list itself, and
 * StringTables.concat builds the text form from a prefix, the list and a suffix.
 */
package app.model22;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ItemList2 {
   /**
    * The reference is stored as given, so later changes to the list change this object's hash and
    * equality.
    */
   public final List items;

   public ItemList2(List items) {
      this.items = items;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof ItemList2 ? Objects2.areEqual(this.items, ((ItemList2)obj).items) : false;
      }
   }

   @Override
   public final int hashCode() {
      // A null items hashes to 0 rather than throwing.
      return this.items == null ? 0 : this.items.hashCode();
   }

   @Override
   public final String toString() {
      short s = (short)(SeedProvider.getSeedInt() ^ 0x9b6);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      // each character is shifted back by the table entry xor (key + index)
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // For table entry 9, key 4 and index 1, the shift is 9 ^ 5 = 12.
         chars[i] = codec.fromCode(codec.toCode(ch) - (ShortTable.table[i % ShortTable.table.length] ^ (s + i)));
         i++;
      }
      StringBuilder builder = new StringBuilder(new String(chars, 0, i));
      return StringTables.concat(builder, this.items, SignatureUtils.decodeWith("", (short)(RandomSource2.nextInt() ^ 0xffffa305), (short)(RandomSource2.nextInt() ^ 0xffff8d86)));
   }
}
