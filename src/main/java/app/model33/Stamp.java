/*
 * An immutable wrapper around one long, compared and hashed by that value alone; toString places
 * the value between a prefix from NetProbe and a suffix from ByteStreams.
 */
package app.model33;

import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;

public final class Stamp {
   public final long value;

   public Stamp(long value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Stamp) {
         Stamp that = (Stamp) other;
         return this.value != that.value ? false : true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode XORs the high 32 bits into the low 32, so equal values always hash equal.
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      int seed;
      return new StringBuilder(
            NetProbe.decodeText("", (short) (~-20487 & (seed = RandomSource2.nextInt()) | ~seed & ~0x5006))
         )
         .append(this.value)
         .append(ByteStreams.decodeString(" ", (short) (RandomSource2.nextInt() ^ 0xffff8e24)))
         .toString();
   }
}
