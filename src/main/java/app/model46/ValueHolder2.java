/*
 * Wraps a single PairRef as a value object. Its equality, hash and text form all follow that one
 * reference, and null is allowed.
 */
package app.model46;

import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.util3.Codec;

public final class ValueHolder2 {
   public final PairRef value;

   public ValueHolder2(PairRef value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValueHolder2)) {
         return false;
      } else {
         ValueHolder2 holder = (ValueHolder2)other;
         return Codec.Objects2.areEqual(this.value, holder.value);
      }
   }

   @Override
   public final int hashCode() {
      PairRef value = this.value;
      // A null value hashes to 0 instead of throwing.
      return value == null ? 0 : value.hashCode();
   }

   @Override
   public final String toString() {
      short key = (short)(PcgRandom.getInt() ^ 48694);
      int seed = PcgRandom.getInt();
      short key1 = (short)(~-19828 & seed | ~seed & ~0x4d73);
      // The value sits between a leading label decoded with two keys and a trailing piece decoded
      // with one key.
      return new StringBuilder(ArchiveUtils.decodeString("", key, key1))
         .append(this.value)
         .append(NetProbe.decodeShifted("\t", (short)(PcgRandom.getInt() ^ 39884)))
         .toString();
   }
}
