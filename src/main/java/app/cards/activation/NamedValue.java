/*
 * Pairs a String name with a Mode content as a BaseValue, and two instances are equal only when
 * both parts are equal. toString builds its text as decoded prefix, name, decoded separator,
 * content and decoded suffix, in that order.
 */
package app.cards.activation;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import modes.Mode;

public final class NamedValue extends BaseValue {
   public final String name;
   public final Mode content;

   public NamedValue(String name, Mode content) {
      this.name = name;
      this.content = content;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NamedValue)) {
         return false;
      } else {
         NamedValue that = (NamedValue)other;
         // Names are compared first, so content equality is checked only when the names match.
         if (!Objects2.areEqual(this.name, that.name)) {
            return false;
         } else {
            return Objects2.areEqual(this.content, that.content);
         }
      }
   }

   @Override
   public int hashCode() {
      // Unlike equals, which tolerates nulls, this line dereferences both fields, so hashing
      // requires a non-null name and content. For example, name "a" (hash 97) with content hash 5
      // gives 97*31+5 = 3012.
      return this.name.hashCode() * 31 + this.content.hashCode();
   }

   @Override
   public String toString() {
      // The text parts are decoded at run time
      StringBuilder builder = new StringBuilder(
            ByteStreams.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xffffae45))
         )
         .append(this.name)
         .append(LibraryLocator.decryptString("", (short)(SeedProvider.getSeedInt() ^ 0x2287)))
         .append(this.content);
      short key = (short)(SeedSourceD.readSeed() ^ 0xffff8f06);
      short factor = (short)(SeedSourceD.readSeed() ^ 0xfffff962);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int measured = codec.measure(codePoint);
         // The subtracted amount is key XOR (index times factor), because the multiplication binds
         // first. At index 0 the amount is just key, and at index 2 it is key ^ (2*factor).
         codes[length] = codec.encode(measured - (key ^ length * factor));
         length++;
      }
      return builder.append(new String(codes, 0, length)).toString();
   }
}
