/*
 * Assembles a fixed header once, in the constructor. The value is an account part decoded by
 * LibraryLocator followed by an app part decoded character by character. The name is decoded with
 * a ShortTable mask, and getHeader returns that same Header each time.
 */
package app.auth2;

import app.header.Header;
import app.header.HasHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;

public final class StaticHeaderProvider implements HasHeader {
   public final Header header;


   public StaticHeaderProvider() {

      int seed = RandomSource.nextInt2();
      // Reduces to (short)(seed ^ -8347) by the identity (a | b) & (~a | ~b) = a ^ b.
      short accountKey = (short) ((seed | 0xffffdf65) & (~seed | ~-8347));
      String account = LibraryLocator.decryptString(
              "",
              accountKey
      );

      int seed2 = PcgRandom.getInt();
      short appKey1 = (short) (~-2519 & seed2 | ~seed2 & ~0x9d6);
      short appKey2 = (short) (PcgRandom.getInt() ^ 0xffffa516);
      int[] appCodes = new int["".length()];
      CharCursor appCursor = new CharCursor("");
      int i = 0;
      while (appCursor.hasNext()) {
         int codePoint = appCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Each app character is shifted down by (i * appKey2) XOR appKey1; the product is taken
         // first because * binds tighter than ^.
         appCodes[i] = codec.encode(codec.decode(codePoint) - (i * appKey2 ^ appKey1));
         i++;
      }
      String app = new String(appCodes, 0, i);

      // The concatenation order is account then app; swapping it would change the header value.
      String headerValue = account.concat(app);

      int seed3 = PcgRandom.getInt();
      short keyKey1 = (short) (~-1637 & seed3 | ~seed3 & ~0x664);
      int seed4 = PcgRandom.getInt();
      short keyKey2 = (short) (~-31022 & seed4 | ~seed4 & ~0x792d);
      int[] keyCodes = new int["".length()];
      CharCursor keyCursor = new CharCursor("");
      int j = 0;
      while (keyCursor.hasNext()) {
         int codePoint = keyCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int decoded = codec.decode(codePoint);
         short mask = ShortTable.values[j % ShortTable.values.length];
         // The name shift is j * keyKey2 + keyKey1, XORed with the cycled table entry before it is
         // subtracted.
         int shift = j * keyKey2 + keyKey1;
         keyCodes[j] = codec.encode(decoded - (mask ^ shift));
         j++;
      }
      String headerKey = new String(keyCodes, 0, j);
      this.header = new Header(headerKey, headerValue);
   }

   @Override
   public final Header getHeader() {
      return this.header;
   }

}
