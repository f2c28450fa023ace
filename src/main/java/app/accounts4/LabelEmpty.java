/*
 * Stateless BaseToken marker: every LabelEmpty equals every other one, hashCode is a constant, and
 * toString decodes its text with the key SeedSourceD.seed() ^ 0xffff8eb0.
 */
package app.accounts4;

import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;

public final class LabelEmpty extends BaseToken {
   public static final LabelEmpty INSTANCE = new LabelEmpty();

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof LabelEmpty)) {
            return false;
         }

         LabelEmpty label = (LabelEmpty)other;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -551297986;
   }

   @Override
   public final String toString() {
      return NetProbe.decodeAlternate("", (short) (SeedSourceD.seed() ^ 0xffff8eb0));
   }
}
