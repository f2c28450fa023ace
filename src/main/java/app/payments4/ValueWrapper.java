/*
 * Wraps a single BalanceHeader as a kind of Variant, accepting only a BalanceHeaderImpl when
 * built. equals delegates to Objects2.areEqual on the wrapped values, and toString lets
 * FormatHelper.concat place the value between two decoded labels.
 */
package app.payments4;

import app.account5.FormatHelper;
import app.balance.BalanceHeaderImpl;
import app.dispatch3.BalanceHeader;
import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ValueWrapper extends Variant {
   public final BalanceHeader value;

   public ValueWrapper(BalanceHeaderImpl value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object object) {
      if(this != object) {
         if(!(object instanceof ValueWrapper)) {
            return false;
         }

         ValueWrapper other = (ValueWrapper)object;
         if(!Objects2.areEqual(this.value, other.value)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Dereferences value directly, so a wrapper around null cannot be hashed.
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return FormatHelper.concat(new StringBuilder(NetProbe.decode("",
            (short)(SeedProvider.getSeedInt() ^ 0x6fe1))), this.value, ByteStreams.decodeString("", (short)(RandomSource2.nextInt() ^ 0xffffde39)));
   }
}
