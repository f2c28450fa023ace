/*
 * Stateless BaseToken marker: every LabelUnknown equals every other one, hashCode is a constant,
 * and toString decodes its text with a key equal to ~(seed ^ 0x8e2) as a short.
 */
package app.accounts4;

import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;

public final class LabelUnknown extends BaseToken {
   public static final LabelUnknown INSTANCE = new LabelUnknown();

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof LabelUnknown)) {
            return false;
         }

         LabelUnknown label = (LabelUnknown)other;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return 2021753261;
   }

   @Override
   public final String toString() {
      int seed = SeedSourceD.seed();
      return SignatureUtils.decode("", (short) (~-2275 & seed | ~seed & ~0x8e2));
   }
}
