/*
 * Label holds one string value, and equality and hashing follow that value. toString surrounds it
 * with a prefix and a suffix, each built by its own character loop with its own key.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Label {
   public final String value;

   public Label(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof Label ? Objects2.areEqual(this.value, ((Label)obj).value) : false;
      }
   }

   @Override
   public final int hashCode() {
      // A null value hashes to 0.
      return this.value == null ? 0 : this.value.hashCode();
   }

   @Override
   public final String toString() {
      short s = (short)(RandomSource.nextInt2() ^ 0xffffb970);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      // prefix: each character is shifted back by the key xor its index
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // With key 6 at index 3, the character moves back by 6 ^ 3 = 5.
         chars[i] = codec.fromCode(codec.toCode(ch) - (s ^ i));
         i++;
      }
      StringBuilder builder = new StringBuilder(new String(chars, 0, i));
      short s2 = (short)(SeedSourceF.seed() ^ 0xffffcb64);
      int[] chars2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int j = 0;
      // suffix: each character is shifted forward by the key xor its index
      while (cursor2.hasNext()) {
         int ch = cursor2.next();
         CharCodec codec = CharCodec.of(ch);
         // This is the same xor rule but added, so key 6 at index 3 moves the character forward by
         // 5.
         chars2[j] = codec.fromCode(codec.toCode(ch) + (s2 ^ j));
         j++;
      }
      // The helper receives the builder holding the prefix, then the value and the suffix.
      return androidx.activity.b_2.n(builder, this.value, new String(chars2, 0, j));
   }
}
