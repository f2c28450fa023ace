/*
 * Immutable boolean wrapper under SessionState, equal and hashed by enabled alone (1 for true, 0
 * for false). toString joins a decoded prefix, the flag and a two-key decoded suffix through
 * j_2.o.
 */
package app.accounts4;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.RandomSource2;

public final class EnabledFlag extends SessionState {
   public final boolean enabled;

   public EnabledFlag(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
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
      int value = this.enabled ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   @Override
   public final String toString() {
      int seed = RandomSource2.seed();
      StringBuilder builder = new StringBuilder(AppBootstrap.decode("",
            (short) (~-30025 & seed | ~seed & ~0x7548)));
      boolean enabled = this.enabled;
      int seed1 = RandomSource2.seed();
      int seed2 = RandomSource2.seed();
      return com.launchdarkly.sdk.android.j_2.o(builder, enabled,
            ByteCodec.decodeWithKeys("", (short) ((seed1 | 0xffffd4cf) & (~seed1 | ~-11057)),
                  (short) (~-18135 & seed2 | ~seed2 & ~0x46d6)));
   }
}
