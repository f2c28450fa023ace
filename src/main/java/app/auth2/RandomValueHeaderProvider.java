/*
 * Pairs a value generated anew on each getHeader call with a header name decoded by NetProbe.
 */
package app.auth2;

import app.header.Header;
import app.header.HasHeader;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;

public final class RandomValueHeaderProvider implements HasHeader {
   public final ValueGenerator generator;

   public RandomValueHeaderProvider(RandomStringGenerator generator) {
      this.generator = generator;
   }

   @Override
   public final Header getHeader() {
      String value = (((RandomStringGenerator)generator).generate());
      int seed = SeedProvider.getSeedInt();
      // k1 is the low 16 bits of the seed XOR 15617, passed as the decoding key.
      short k1 = (short)(seed ^ 15617);
      String key = NetProbe.decodeText("", k1);
      return new Header(key, value);

   }
}
