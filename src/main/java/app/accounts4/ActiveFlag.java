/*
 * Immutable boolean wrapper under BaseToken whose equality and hash depend only on active (true
 * hashes to 1, false to 0). toString starts a StringBuilder with a decoded prefix, then passes it,
 * the flag and a decoded suffix to j_2.o.
 */
package app.accounts4;

import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;

public final class ActiveFlag extends BaseToken {
   public final boolean active;

   public ActiveFlag(boolean active) {
      this.active = active;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ActiveFlag)) {
            return false;
         }

         ActiveFlag flag = (ActiveFlag)other;
         if (this.active != flag.active) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int value = this.active ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   @Override
   public final String toString() {
      int seed = SeedSourceD.seed();
      // ~-9981 is 0x26fc and ~0x26fc is -9981, so this key works out to ~(seed ^ 0x26fc) cut to a
      // short.
      StringBuilder builder = new StringBuilder(ReflectiveUtils.decode("",
            (short) (~-9981 & seed | ~seed & ~0x26fc)));
      boolean active = this.active;
      int seed1 = MersenneRandom.seed();
      return com.launchdarkly.sdk.android.j_2.o(builder, active,
            NetProbe.decode("", (short) (~-16578 & seed1 | ~seed1 & ~0x40c1)));
   }
}
