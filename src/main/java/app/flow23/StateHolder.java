/*
 * Immutable event value holding one nullable account reference, from which equality, hashing and
 * text all derive. toString prints a decoded prefix, the state and a decoded closing text.
 */
package app.flow23;

import java.util.Objects;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LabelDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.compose.screens.StringTables;

public final class StateHolder extends EventBase {
   public final AccountRef state;

   public StateHolder(AccountRef state) {
      super();
      this.state = state;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof StateHolder)) {
            return false;
         }

         StateHolder holder = (StateHolder)other;
         if (!Objects.equals(this.state, holder.state)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      AccountRef state = this.state;
      // Null-safe to match equals: a null state hashes to 0, so holders with null states are equal
      // and hash alike.
      return state != null ? state.hashCode() : 0;
   }

   @Override
   public String toString() {
      int seed = SeedProvider.getSeedInt();
      StringBuilder builder = new StringBuilder(LabelDecoder.decode("",
            (short) ((seed | 0x4242) & (~seed | ~16962))));
      AccountRef state = this.state;
      short key = (short) (RandomSource2.nextInt() ^ 0xffffae3c);
      int seed2 = RandomSource2.nextInt();
      // The constants match, so step is seed2 ^ 0xffff8a4c cut to a short.
      short step = (short) ((seed2 | 0xffff8a4c) & (~seed2 | ~-30132));
      // closing text, decoded at runtime
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.decode(ch);
         int mask = length * step;
         // The masked term is mask ^ key and is subtracted; with step 3, key 1 and position 2,
         // mask is 6 and 6 ^ 1 = 7 comes off the code.
         codes[length] = codec.encode(code - ((mask | key) & (~mask | ~key)));
         length++;
      }
      return StringTables.appendObjectAndString(builder, state, new String(codes, 0, length));
   }
}
