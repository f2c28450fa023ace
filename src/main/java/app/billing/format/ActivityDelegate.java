/*
 * Resolves the type of a value held through ConnectionMetadata. resolve first builds a short text
 * from two per-call random seeds and a literal, and passes it with the metadata to
 * Objects2.checkParameter. It then asks the metadata's built-ins for the base type, marked
 * nullable. If that call gives null, it is reported with code 49 and the method ends in a
 * NullPointerException.
 */
package app.billing.format;

import app.builtins.BuiltInsBase;
import app.metadata.PayloadSource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;

import attributes.ClassEntry;
import attributes.ClassRef;

public final class ActivityDelegate extends ConnectionMetadata {
   
   public ActivityDelegate(Object obj) {
      super(obj);
   }
   
   @Override
   public ClassRef resolve(PayloadSource metadata) {
      int seed = MersenneRandom.nextInt();
      // shift is the random seed XORed with a fixed constant and cut to 16 bits; mask is the
      // complement of a similar XOR on a second seed.
      short shift = (short) ((seed | 0xffff8f66) & (~seed | ~-28826));
      int maskSeed = MersenneRandom.nextInt();
      short mask = (short) (~-17522 & maskSeed | ~maskSeed & ~0x4471);
      // decode the obfuscated literal
      int[] codes = new int[".1'91+".length()];
      CharCursor cursor = new CharCursor(".1'91+");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Each output code is the character's measure less shift+index, plus mask, because (code
         // & mask) + (code | mask) equals code + mask.
         int code = codec.measure(ch) - (shift + index);
         codes[index] = codec.transform((code & mask) + (code | mask));
         // The carry loop adds one to index using only bitwise steps, so index ends as the count
         // of codes written and bounds the String built next.
         int carry = 1;
         while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
         }
      }
      Objects2.checkParameter(metadata, new String(codes, 0, index));
      ClassEntry entry = metadata.builtIns().baseType().withNullability(true);
      if (entry == null) {
         BuiltInsBase.reportNull(49);
         throw null;
      }
      return entry;
   }

}
