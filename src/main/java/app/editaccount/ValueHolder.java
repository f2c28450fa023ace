/*
 * Wraps one Subscription value, with equality and hashing based on that value alone. toString
 * decodes a prefix and a suffix, then passes the builder, value and suffix to a helper for
 * joining.
 */
package app.editaccount;

import app.flow25.Subscription;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class ValueHolder extends AbstractHolder {
   public final Subscription value;

   public ValueHolder(Subscription value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValueHolder)) {
         return false;
      } else {
         ValueHolder holder = (ValueHolder)other;
         Subscription ownValue = this.value;
         Subscription otherValue = holder.value;
         return Objects2.areEqual(ownValue, otherValue);
      }
   }

   @Override
   public final int hashCode() {
      Subscription value = this.value;
      // A null value hashes to 0, so holders without a value can be hashed without an exception.
      return value == null ? 0 : value.hashCode();
   }

   @Override
   public final String toString() {
      int seed = RandomSource2.seed();
      StringBuilder builder = new StringBuilder(AppBootstrap.decode("", (short)(seed ^ -21533)));
      Subscription value = this.value;
      // shift and offset come from two successive SeedSourceD reads, each xored with its own
      // constant and cut to 16 bits.
      short shift = (short)(SeedSourceD.seed() ^ -29021);
      short offset = (short)(SeedSourceD.seed() ^ -2532);
      // decode the obfuscated suffix
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int charValue = codec.toValue(codePoint);
         // Each character value is lowered by shift plus its position, and then by offset.
         chars[index] = codec.fromValue(charValue - (shift + index) - offset);
         index++;
      }
      return com.launchdarkly.sdk.android.j_2.n(builder, value, new String(chars, 0, index));
   }
}
