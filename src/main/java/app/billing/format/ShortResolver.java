/*
 * Serves a stored short value. toString prints the number followed by a suffix that ByteOps
 * decodes from two random seeds. resolve builds a check text from two seeds and a literal, passes
 * it with the metadata to Objects2.checkParameter, and returns the built-ins' primitive type for
 * ClassKind.SHORT. A null result is reported with code 57 and ends in a NullPointerException.
 */
package app.billing.format;

import app.builtins.BuiltInsBase;
import app.builtins.ClassKind;
import app.metadata.PayloadSource;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

import attributes.ClassEntry;
import attributes.ClassRef;

public final class ShortResolver extends Owner2 {
   
   public ShortResolver(short obj) {
      super(obj);
   }

   @Override
   public String toString() {
      return ((Number) this.value).intValue()
            + ByteOps.decode("", (short) (RandomSource2.nextInt() ^ 0xffff9eee), (short) (RandomSource2.nextInt() ^ 0xffffa7e2));
   }

   @Override
   public ClassRef resolve(PayloadSource metadata) {
      int seed = SeedProvider.nextInt();
      short shift = (short) (~6650 & seed | ~seed & 0x19fa);
      short offset = (short) (SeedProvider.nextInt() ^ 0x4f93);
      // decode the obfuscated literal
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         // The carry loop adds index to shift, so sum is shift + index for the current character.
         int sum = shift;
         int carry = index;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         int result = code - sum;
         // The second carry loop adds offset to the difference, so each code is measure − (shift +
         // index) + offset. With shift 2, index 3, offset 7 and measure 20, the code is 22.
         int carry2 = offset;
         while (carry2 != 0) {
            int next = result ^ carry2;
            carry2 = (result & carry2) << 1;
            result = next;
         }
         codes[index] = codec.transform(result);
         // This adds one to index, because (index & 1) + (index | 1) equals index + 1.
         index = (index & 1) + (index | 1);
      }
      Objects2.checkParameter(metadata, new String(codes, 0, index));
      BuiltInsBase builtIns = metadata.builtIns();
      ClassEntry entry = builtIns.primitiveType(ClassKind.SHORT);
      if (entry == null) {
         BuiltInsBase.reportNull(57);
         throw null;
      }
      return entry;
   }
}
