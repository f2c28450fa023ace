/*
 * An Item subclass wrapping one list. equals and hashCode defer to the list itself. toString
 * starts from a prefix produced by ByteOps.decodeChars and hands the builder, the list and a
 * closing string built character by character to StringTables.appendListAndString, which gives the
 * result.
 */
package app.model33;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ItemList extends Item {
   /**
    * This is the caller's list reference exactly as passed, so later changes to that list show up
    * in equals, hashCode and toString.
    */
   public final List items;

   public ItemList(ArrayList items) {
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ItemList) {
         ItemList that = (ItemList) other;
         return !Objects2.areEqual(this.items, that.items) ? false : true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // items must be non-null here; lists that are equal give equal hashes, which keeps this
      // consistent with equals.
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      int seed1;
      int seed2;
      StringBuilder builder = new StringBuilder(
         ByteOps.decodeChars(
            "",
            (short) (~-27462 & (seed1 = PcgRandom.getInt()) | ~seed1 & ~0x6b45),
            (short) (~-24529 & (seed2 = PcgRandom.getInt()) | ~seed2 & ~0x5fd0)
         )
      );
      List items = this.items;
      int seed3 = SeedProvider.getSeedInt();
      short key = (short) (~2230 & seed3 | ~seed3 & 0x8b6);
      short step = (short) (SeedProvider.getSeedInt() ^ 0x8b1);
      // Decodes the obfuscated closing literal character by character.
      int[] codes = new int["\\".length()];
      CharCursor cursor = new CharCursor("\\");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // ^ binds looser than +, so offset = table[index % len] XOR (2*key + index*step), and the
         // code is then added to it.
         int offset = ShortTable.table[index % ShortTable.table.length] ^ (key & key) + (key | key) + index * step;
         codes[index] = codec.transform((offset & code) + (offset | code));
         index = (index & 1) + (index | 1);
      }

      return StringTables.appendListAndString(builder, items, new String(codes, 0, index));
   }
}
