/*
 * Builds a string by calling a length supplier once and a character supplier that many times. It
 * then checks the result against null with a decoded message before returning it.
 */
package app.auth2;

import app.function.Function0;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.state13.Constants;
import app.util3.Objects2;

public final class RandomStringGenerator implements ValueGenerator {
   public final Function0 lengthSupplier;
   public final Function0 charSupplier;

   public RandomStringGenerator() {
      this.lengthSupplier= Constants.ZERO;
      this.charSupplier= Constants.ONE;
   }

   public final String generate() {
      StringBuilder builder=new StringBuilder();
      // The count is read once, before the loop starts; a zero or negative count yields an empty
      // string. The suppliers must return a Number and a Character, or the casts throw.
      for(int i = 0, n = ((Number) this.lengthSupplier.invoke()).intValue(); i < n; i++) {
         builder.append(((Character) charSupplier.invoke()).charValue());
      }
      String result = builder.toString();
      short key = (short) (SeedProvider.getSeedInt() ^ 0x28e5);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Here the shift is the key XORed with the index rather than added to it.
         codes[i] = codec.encode(codec.decode(codePoint) - (key ^ i));
         i++;
      }
      Objects2.checkNotNullExpressionValue(result, new String(codes, 0, i));
      return result;
   }
}
