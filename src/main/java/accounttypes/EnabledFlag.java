/*
 * Value type wrapping one boolean; equality, hash and text form all depend on that boolean alone.
 */
package accounttypes;

import app.reflect2.FileUtils2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;

import com.launchdarkly.sdk.android.j_2;

public final class EnabledFlag extends AccountTypeBase {
   public final boolean enabled;

   public EnabledFlag(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise the other object must be an EnabledFlag
      // holding the same boolean.
      if (this != other) {
         if (!(other instanceof EnabledFlag)) {
            return false;
         }

         EnabledFlag flag = (EnabledFlag)other;
         if (this.enabled != flag.enabled) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Maps true to 1 and false to 0, so equal flags always hash alike.
      return this.enabled ? 1 : 0;
   }

   @Override
   public final String toString() {
      int seed;
      // The prefix key mixes a runtime seed; the helper call then receives the builder, the flag
      // and a second decoded piece.
      StringBuilder builder = new StringBuilder(FileUtils2.decodeString("", (short)(~14859 & (seed = SeedProvider.getSeedInt()) | ~seed & 0x3a0b)));
      boolean enabled = this.enabled;
      int seed1 = SeedSourceD.getSeed();
      return j_2.o(builder, enabled, SignatureUtils.decode("", (short)(~-23610 & seed1 | ~seed1 & ~0x5c39)));
   }
}
