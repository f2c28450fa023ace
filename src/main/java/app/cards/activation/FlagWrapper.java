/*
 * Wraps one boolean as a BaseValue, and equality and hash follow that flag alone. toString places
 * the flag between a prefix from FileUtils2 and a suffix decoded inline.
 */
package app.cards.activation;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class FlagWrapper extends BaseValue {
   public final boolean enabled;

   public FlagWrapper(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlagWrapper)) {
         return false;
      } else {
         FlagWrapper that = (FlagWrapper)other;
         return this.enabled == that.enabled;
      }
   }

   @Override
   public int hashCode() {
      // true hashes to 1 and false to 0, which agrees with equals because equals compares only
      // enabled.
      return this.enabled ? 1 : 0;
   }

   @Override
   public String toString() {
      // The text parts are decoded at run time
      StringBuilder builder = new StringBuilder(
            FileUtils2.decodeString("", (short)(RandomSource.nextInt2() ^ 0xffff96a7))
         );
      boolean enabled = this.enabled;
      short key = (short)(SeedSourceF.readSeed() ^ 0xfffff61f);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int measured = codec.measure(codePoint);
         short mask = ShortTable.table[length % ShortTable.table.length];
         // The mask is chosen by index modulo the table length, so it repeats every table.length
         // characters. The mask is XORed with twice the key plus the index, and the result is
         // added to the measured code.
         codes[length] = codec.encode((mask ^ (key + key + length)) + measured);
         length++;
      }
      // The builder, the flag and the decoded suffix are handed to an external helper, and its
      // return value is the final string.
      return com.launchdarkly.sdk.android.j_2.o(builder, enabled, new String(codes, 0, length));
   }
}
