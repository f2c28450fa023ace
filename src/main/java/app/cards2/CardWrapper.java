/*
 * SettleAction that carries one balance header, given as a LabeledConfig, with equality and
 * hashing based only on that value. toString places the value between two labels recovered at
 * runtime and joins them through FormatHelper.build.
 */
package app.cards2;

import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.AppHooks;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class CardWrapper extends SettleAction {
   public final BalanceHeader value;

   public CardWrapper(LabeledConfig config) {
      this.value = config;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardWrapper)) {
         return false;
      } else {
         CardWrapper wrapper = (CardWrapper)other;
         return Objects2.areEqual(this.value, wrapper.value);
      }
   }

   @Override
   public int hashCode() {
      // value is dereferenced directly, so a wrapper built from a null config throws here.
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      // The labels are stored encoded and decoded with runtime keys.
      int seed;
      StringBuilder builder = new StringBuilder(ReflectiveUtils.decodeString("",
            (short)(((seed = RandomSource.nextInt2()) | 0xffffe48b) & (~seed | ~-7029))));
      BalanceHeader value = this.value;
      int seed1 = SeedSourceD.next();
      return FormatHelper.build(builder, value, AppHooks.decodeText("", (short)((seed1 | 0xffff8619) & (~seed1 | ~-31207))));
   }
}
