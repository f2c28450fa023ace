/*
 * Wraps one AccountRef holder, which may be null, as a Descriptor value. Equality, hash and text
 * form depend only on that holder. ModeResolver creates these with a new MapValue holder for
 * DefaultMode and with a null holder for NoneMode.
 */
package app.config12;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class CallbackDescriptor extends Descriptor {
   public final AccountRef holder;

   public CallbackDescriptor(MapValue holder) {
      this.holder = holder;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallbackDescriptor)) {
         return false;
      } else {
         CallbackDescriptor that = (CallbackDescriptor)other;
         return Objects2.equal(this.holder, that.holder);
      }
   }

   @Override
   public final int hashCode() {
      AccountRef holder = this.holder;
      // A null holder, as ModeResolver builds for NoneMode, hashes to 0 instead of being
      // dereferenced.
      return holder == null ? 0 : holder.hashCode();
   }

   @Override
   public final String toString() {
      int keySeed;
      int offsetSeed;
      // The text form is a decoded prefix, then the holder, then a decoded suffix. Each decode key
      // mixes a fresh random int with a constant.
      StringBuilder builder = new StringBuilder(ByteStreams.decodeStringWithKey("",
            (short)(~-27061 & (keySeed = RandomSource2.nextInt()) | ~keySeed & ~0x69b4),
            (short)(~-15304 & (offsetSeed = RandomSource2.nextInt()) | ~offsetSeed & ~0x3bc7)));
      AccountRef holder = this.holder;
      int suffixSeed = SeedSourceD.getInt();
      return StringTables.appendObjectAndString(builder, holder, AppBootstrap.decodeShiftedString("", (short)((suffixSeed | 0xffff9d41) & (~suffixSeed | ~-25279))));
   }
}
