/*
 * Serves a value typed as String. The String constructor checks its argument against a decoded
 * name, while the Object constructor stores its argument unchecked. resolve checks the metadata
 * and returns the built-ins' string type. toString decodes a prefix and hands it, the stored
 * string and a double-quote character to ComposeUtils.appendWithSuffix.
 */
package app.billing.format;

import app.compose.util2.ComposeUtils;
import app.metadata.PayloadSource;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import attributes.ClassRef;

public final class StringResolver extends ConnectionMetadata {
   
   public StringResolver(String obj) {
      super(obj);
      // Both ByteOps arguments come from separate RandomSource2 calls XORed with constants, so the
      // check name is decoded again for each instance.
      Objects2.checkParameter(obj, ByteOps.decode("", (short) (RandomSource2.nextInt() ^ 0xffffc85f), (short) (RandomSource2.nextInt() ^ 0xffffbd9e)));
   }

   public StringResolver(Object obj) {
      super(obj);
   }

   @Override
   public ClassRef resolve(PayloadSource metadata) {
      short first = (short) (SlotStore.nextInt() ^ 0xffffbd3e);
      int seed = SlotStore.nextInt();
      // The first seed is XORed with a constant, and the second is combined with a constant
      // through the complement of an XOR. Both are then passed to ByteStreams.decode.
      Objects2.checkParameter(metadata, ByteStreams.decode("", first, (short) (~-23444 & seed | ~seed & ~0x5b93)));
      return metadata.builtIns().stringType();
   }

   @Override
   public String toString() {
      short shift = (short) (SlotStore.nextInt() ^ 0xffffb447);
      // decode the obfuscated literal
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Each code is measure − (shift + index), since (shift & index) + (shift | index) equals
         // shift + index.
         codes[index] = codec.transform(codec.measure(ch) - ((shift & index) + (shift | index)));
         int carry = 1;
         while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
         }
      }
      String prefix = new String(codes, 0, index);
      // The cast to String throws ClassCastException if this object was built through the Object
      // constructor with a value that is not a String.
      return ComposeUtils.appendWithSuffix(new StringBuilder(prefix), (String) this.value, '"');
   }
}
