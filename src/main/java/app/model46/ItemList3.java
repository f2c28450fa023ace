/*
 * Pairs a list of items with an owning BookRecord as a value object whose equality, hash and text
 * form come only from those two fields. equals and hashCode both take items first and owner
 * second. A null owner is allowed, but the item list must be non-null for hashCode. toString
 * places decoded label text around the two fields.
 */
package app.model46;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Codec;

public final class ItemList3 {
   public final List items;
   public final BookRecord owner;

   /**
    * The given list is stored itself, not copied, so later changes to it show in equals, hashCode
    * and toString.
    */
   public ItemList3(ArrayList items, BookRecord owner) {
      this.items = items;
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemList3)) {
         return false;
      } else {
         ItemList3 list = (ItemList3)other;
         if (!Codec.Objects2.areEqual(this.items, list.items)) {
            return false;
         } else {
            return Codec.Objects2.areEqual(this.owner, list.owner);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The item hash is weighted by 31 before the owner's hash is added; for example, items hash
      // 5 with a null owner gives 155.
      int result = this.items.hashCode() * 31;
      BookRecord owner = this.owner;
      int ownerHash;
      if (owner == null) {
         ownerHash = 0;
      } else {
         ownerHash = owner.hashCode();
      }
      return result + ownerHash;
   }

   @Override
   public final String toString() {
      int seed = MersenneRandom.nextInt();
      // Each key keeps the low 16 bits of a bitwise mix of a fresh random seed with a fixed
      // constant.
      short key = (short)((seed | 0xffffb175) & (~seed | ~-20107));
      int seed1 = MersenneRandom.nextInt();
      short key1 = (short)(~-827 & seed1 | ~seed1 & ~0x33a);
      StringBuilder builder = new StringBuilder(CheckUtils.decodeWithKeys("", key, key1))
         .append(this.items);
      int seed2 = RandomSource.nextInt2();
      StringBuilder builder1 = builder
         .append(FileUtils2.decodeString("", (short)((seed2 | 0xffffc904) & (~seed2 | ~-14076))))
         .append(this.owner);

      // Decodes the obfuscated closing text with a table of keys.
      int seed3 = SeedSourceF.getSeed();
      short key3 = (short)((seed3 | 0xffffb32b) & (~seed3 | ~-19669));
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int code = cursor.next();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.toValue(code);
         short tableKey = ShortTable.VALUES[length % ShortTable.VALUES.length];
         // The mask is the table entry chosen by position, cycled, XOR twice key3 plus the
         // position; for example, entry 4 with key3 2 at position 1 gives 4 ^ 5 = 1, which is
         // added to the character's value.
         int mask = tableKey ^ (key3 + key3 + length);
         decoded[length] = codec.fromValue(mask + value);
         length++;
      }
      // Only the first length slots were filled, so the string is built from that prefix.
      return builder1.append(new String(decoded, 0, length)).toString();
   }
}
