/*
 * Builds one header in the constructor by decoding its name and its value from character data.
 * Every getHeader call then returns that same Header object.
 */
package app.auth2;

import app.header.Header;
import app.header.HasHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class ConstantHeaderProvider implements HasHeader {
   public final Header header;

   public ConstantHeaderProvider() {
      int seed = SeedSourceF.getSeed();
      short key = (short) (~-667 & seed | ~seed & ~0x29a);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // The name uses a per-character shift of twice the key plus the index.
         codes[i] = codec.encode(codec.decode(codePoint) - (key + key + i));
         i++;
      }
      String name = new String(codes, 0, i);
      short valueKey = (short) (Config.getInt() ^ 0xfffff569);
      int[] valueCodes = new int["".length()];
      CharCursor valueCursor = new CharCursor("");
      int j = 0;
      while (valueCursor.hasNext()) {
         int codePoint = valueCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int decoded = codec.decode(codePoint);
         // The value's shift XORs a ShortTable entry with valueKey plus the index. The entry is
         // chosen by the index modulo the table length, so the entries repeat once the index
         // passes the end of the table.
         short mask = ShortTable.values[j % ShortTable.values.length];
         valueCodes[j] = codec.encode(decoded - (mask ^ (valueKey + j)));
         j++;
      }
      String value = new String(valueCodes, 0, j);
      this.header = new Header(name, value);
   }

   @Override
   public final Header getHeader() {
      return this.header;
   }
}
