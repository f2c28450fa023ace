/*
 * Setting is an immutable record of a key, a value and a nullable Boolean flag. Equality checks
 * key, value and flag in that order, and hashCode folds the three hashes with the factor 31.
 * toString interleaves the fields with text pieces built by three separate character loops and one
 * CheckUtils call.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class Setting {
   public final String key;
   public final String value;
   /**
    * The flag is boxed so it can be null, and hashCode maps null to 0.
    */
   public final Boolean enabled;

   public Setting(String key, String value, Boolean enabled) {
      this.key = key;
      this.value = value;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Setting)) {
         return false;
      } else {
         Setting local2 = (Setting)obj;
         if (!Objects2.areEqual(this.key, local2.key)) {
            return false;
         } else if (!Objects2.areEqual(this.value, local2.value)) {
            return false;
         } else {
            return Objects2.areEqual(this.enabled, local2.enabled);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The key must be non-null, while value and enabled may be null and then count as 0. With a
      // key hash of 1, a null value and enabled true (hash 1231), the result is (1 * 31 + 0) * 31
      // + 1231 = 2192.
      return (this.key.hashCode() * 31
            + (this.value == null ? 0 : this.value.hashCode())) * 31
         + (this.enabled == null ? 0 : this.enabled.hashCode());
   }

   @Override
   public final String toString() {
      short s = (short)(RandomSource2.nextInt() ^ 0xffff829f);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      // each character is shifted back by the key plus its index
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         chars[i] = codec.fromCode(codec.toCode(ch) - (s + i));
         i++;
      }
      StringBuilder builder = new StringBuilder(new String(chars, 0, i)).append(this.key);
      short s2 = (short)(MersenneRandom.nextInt() ^ 0xffffa844);
      short s3 = (short)(MersenneRandom.nextInt() ^ 0xffff81a5);
      int[] chars2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int j = 0;
      // each character is shifted back by the first key plus its index, then by the second key
      while (cursor2.hasNext()) {
         int ch = cursor2.next();
         CharCodec codec = CharCodec.of(ch);
         // The two subtractions combine into one shift of s2 + j + s3. With keys 2 and 3, the
         // character at index 1 moves back by 6.
         chars2[j] = codec.fromCode(codec.toCode(ch) - (s2 + j) - s3);
         j++;
      }
      // The flag is appended as an object, so a null flag prints as null.
      builder.append(new String(chars2, 0, j)).append(this.value)
         .append(CheckUtils.decodeString("", (short)(RandomSource2.nextInt() ^ 0xffff8634))).append(this.enabled);
      short s4 = (short)(SeedSourceD.seed() ^ 0xffffb74d);
      int[] chars3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int k = 0;
      // each character is shifted back by the key xor its index
      while (cursor3.hasNext()) {
         int ch = cursor3.next();
         CharCodec codec = CharCodec.of(ch);
         chars3[k] = codec.fromCode(codec.toCode(ch) - (s4 ^ k));
         k++;
      }
      return builder.append(new String(chars3, 0, k)).toString();
   }
}
