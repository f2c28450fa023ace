/*
 * Holder wraps one ItemList as a Keyed value. Equality and hash follow the wrapped list, and
 * toString places the list between a prefix built by the loop and a suffix from ByteCodec.
 */
package app.model22;

import app.api.Keyed;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Holder implements Keyed {
   public final ItemList inner;

   public Holder(ItemList inner) {
      this.inner = inner;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof Holder ? Objects2.areEqual(this.inner, ((Holder)obj).inner) : false;
      }
   }

   @Override
   public final int hashCode() {
      // A null inner hashes to 0 instead of throwing.
      return this.inner == null ? 0 : this.inner.hashCode();
   }

   @Override
   public final String toString() {
      short s = (short)(MersenneRandom.nextInt() ^ 0xffff82c3);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      // each character is shifted back by the key plus its index
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // With a key of 5, the character at index 2 is moved back by 7.
         chars[i] = codec.fromCode(codec.toCode(ch) - (s + i));
         i++;
      }
      // The list is appended through string concatenation, so a null inner appears as the text
      // null.
      return new String(chars, 0, i) + this.inner + ByteCodec.decodeString("", (short)(SeedSourceF.seed() ^ 0xffffac19), (short)(SeedSourceF.seed() ^ 0xffffd83c));
   }
}
