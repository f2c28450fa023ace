/*
 * Produces a header whose value is generated anew on each getHeader call and whose name is decoded
 * through ByteStreams.
 */
package app.auth2;

import app.header.Header;
import app.header.HasHeader;
import app.reflect2.ByteStreams;
import app.reflect2.Config;

public final class GeneratedValueHeaderProvider implements HasHeader {
   public final ValueGenerator generator;


   public GeneratedValueHeaderProvider(RandomStringGenerator generator) {
      this.generator = generator;
   }

   @Override
   public final Header getHeader() {
      // The field is typed ValueGenerator but is cast to RandomStringGenerator, which is the only
      // type the constructor accepts.
      String value = ((RandomStringGenerator)generator).generate();
      int seed = Config.getInt();
      short k = (short) (~-2960 & seed | ~seed & ~0xb8f);
      String key = ByteStreams.decodeString("", k);
      return new Header(key, value);

   }
}
