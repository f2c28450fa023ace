/*
 * Describes a retry setting as an immutable limit plus enabled and verbose flags, defaulting to
 * limit 5 with both flags true. equals compares all three fields, and hashCode folds them in the
 * order enabled, limit, verbose with multiplier 31. toString puts each field after a label decoded
 * on each call from SlotStore seed values. An external helper then takes the builder, verbose and
 * the final label to finish the string.
 */
package app.factories;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import com.google.android.gms.internal.measurement.k3_2;

public final class RetryPolicy extends k3_2 {

   public final int limit;

   public final boolean enabled;

   public final boolean verbose;

   /**
    * Defaults are limit 5, with enabled and verbose both true.
    */
   public RetryPolicy() {
      this(5, true, true);
   }

   public RetryPolicy(final int limit, final boolean enabled, final boolean verbose) {
      this.enabled = enabled;
      this.limit = limit;
      this.verbose = verbose;
   }

   @Override
   public final boolean equals(final Object obj) {

      if (((this) == obj))
         return true;

      if (!((obj) instanceof RetryPolicy))
         return false;

      if (((this.enabled) != ((RetryPolicy) obj).enabled))
         return false;

      if (((this.limit) != ((RetryPolicy) obj).limit))
         return false;

      if (((this.verbose) != ((RetryPolicy) obj).verbose))
         return false;

      return true;
   }

   @Override
   public final int hashCode() {

      // Starts at 31 when enabled is true and 0 otherwise, folds in limit through combineInt, then
      // adds 1 for verbose with no further multiply.
      int x = (this.enabled ? 1 : 0) * 31;

      x = StringTables.combineInt(this.limit, x, 31);

      return x + (this.verbose ? 1 : 0);
   }

   // The field labels are stored encoded and decoded on each call.
   @Override
   public final String toString() {
      final short enabledKey = (short) (SlotStore.seed() ^ 0xffffbdca);
      final short enabledOffset = (short) (SlotStore.seed() ^ 0xfffffb3c);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         final int value = codec.toValue(codePoint);
         // The shift at index i is enabledKey + i - enabledOffset, added to each value.
         codes[length] = codec.toChar(enabledKey + length + value - enabledOffset);
         length++;
      }
      final StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(this.enabled);

      final short limitKey = (short) (SlotStore.seed() ^ 0xffffb330);
      final short limitStep = (short) (SlotStore.seed() ^ 0xffffdb1a);
      codes = new int["".length()];
      cursor = new CharCursor("");
      length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         final int value = codec.toValue(codePoint);
         final short mask = ShortTable.values[length % ShortTable.values.length];
         // The mask cycles through ShortTable.values, and the shift added at index i is mask XOR
         // (2*limitKey + i*limitStep).
         codes[length] = codec.toChar((mask ^ (limitKey + limitKey + length * limitStep)) + value);
         length++;
      }
      builder.append(new String(codes, 0, length)).append(this.limit);

      final short verboseKey = (short) (SlotStore.seed() ^ 0xffffd9f5);
      codes = new int["".length()];
      cursor = new CharCursor("");
      length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         // Subtracts verboseKey + i at index i.
         codes[length] = codec.toChar(codec.toValue(codePoint) - (verboseKey + length));
         length++;
      }
      builder.append(new String(codes, 0, length));

      final boolean verbose = this.verbose;
      final short suffixKey = (short) (SlotStore.seed() ^ 0xffff9639);
      final short suffixOffset = (short) (SlotStore.seed() ^ 0xffffd48b);
      codes = new int["".length()];
      cursor = new CharCursor("");
      length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         final int value = codec.toValue(codePoint);
         // The final label subtracts suffixKey + i and then suffixOffset.
         codes[length] = codec.toChar(value - (suffixKey + length) - suffixOffset);
         length++;
      }
      // verbose and the decoded suffix label go to an external helper, which completes the builder
      // and returns the string.
      return com.launchdarkly.sdk.android.j_2.o(builder, verbose, new String(codes, 0, length));
   }
}
