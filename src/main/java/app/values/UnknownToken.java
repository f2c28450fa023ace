/*
 * Singleton-style Expression marker: any two UnknownToken objects are equal and share one fixed
 * hash. toString returns text from NetProbe.decodeShifted using a key derived from SeedProvider.
 */
package app.values;

import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;

public final class UnknownToken extends Expression {
   public static final UnknownToken INSTANCE = new UnknownToken();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof UnknownToken;
      }
   }

   @Override
   public final int hashCode() {
      // A constant hash is required because equals treats all instances as equal.
      return -1880350158;
   }

   @Override
   public final String toString() {
      return NetProbe.decodeShifted("", (short)(SeedProvider.getSeedInt() ^ 24882));
   }
}
