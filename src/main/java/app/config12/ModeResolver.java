/*
 * Maps a Mode to a CallbackDescriptor after passing the mode to Objects2.requireNonNull.
 * DefaultMode yields a descriptor holding a new MapValue. NoneMode yields one with a null holder.
 * Any other mode throws a y_2 built with 12.
 */
package app.config12;

import androidx.fragment.app.y_2;

import annotation.values.MapValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ModeResolver implements GmsClient {
   public final CallbackDescriptor resolve(Mode mode) {
      int seed = SeedProvider.getSeedInt();
      short key = (short)((seed | 0x1ca0) & (~seed | ~7328));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // (key | index) & (~key | ~index) is key XOR index, so the shift for each code point
         // varies with its index.
         int shift = (key | index) & (~key | ~index);
         codes[index] = codec.transform(shift + codec.measure(ch));
         index++;
      }
      Objects2.requireNonNull(mode, new String(codes, 0, index));
      CallbackDescriptor descriptor;
      if (Objects2.equal(mode, DefaultMode.instance)) {
         descriptor = new CallbackDescriptor(new MapValue());
      } else {
         if (!Objects2.equal(mode, NoneMode.instance)) {
            // Modes are matched with Objects2.equal against the two singletons, not by type, so
            // any other Mode instance ends here.
            throw new y_2(12);
         }

         descriptor = new CallbackDescriptor(null);
      }

      return descriptor;
   }
}
