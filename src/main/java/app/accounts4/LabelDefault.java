/*
 * Stateless marker under BaseToken: any two LabelDefault objects are equal, the fixed hash stays
 * consistent with that, and toString returns text decoded with two seed-derived keys.
 */
package app.accounts4;

import app.reflect2.ByteOps;
import app.reflect2.RandomSource2;

public final class LabelDefault extends BaseToken {
   public static final LabelDefault INSTANCE = new LabelDefault();

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof LabelDefault)) {
            return false;
         }

         LabelDefault label = (LabelDefault)other;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -694595762;
   }

   @Override
   public final String toString() {
      int seed = RandomSource2.seed();
      return ByteOps.decodeWithKeys("", (short) ((seed | 0xffffc3d0) & (~seed | ~-15408)),
            (short) (RandomSource2.seed() ^ 0xffffae44));
   }
}
