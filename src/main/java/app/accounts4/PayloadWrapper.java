/*
 * Wraps a possibly null ResolvedEndpoint as a RootBase variant; equality and hash follow the
 * payload. toString joins a prefix decoded by AppBootstrap, the payload's text, and a suffix
 * rebuilt in place from a literal with keys taken from SlotStore seeds.
 */
package app.accounts4;

import app.messaging4.ResolvedEndpoint;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class PayloadWrapper extends RootBase {
  public final ResolvedEndpoint payload;

  public PayloadWrapper(ResolvedEndpoint payload) {
    this.payload = payload;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof PayloadWrapper)) return false;
    var that = (PayloadWrapper) obj;
    if (!Objects2.equal(this.payload, that.payload)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    ResolvedEndpoint payload = this.payload;
    // A null payload hashes to 0 instead of throwing.
    return payload == null ? 0 : payload.hashCode();
  }

  @Override
  public final String toString() {
    int seed = PcgRandom.getInt();
    int seed1 = PcgRandom.getInt();
    StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
        (short) (~-18309 & seed | ~seed & ~0x4784),
        (short) ((seed1 | 0xffffd43a) & (~seed1 | ~-11206)))).append(this.payload);
    int seed2 = SlotStore.getIntHashSeed();
    short key = (short) (~-5404 & seed2 | ~seed2 & ~0x151b);
    int seed3 = SlotStore.getIntHashSeed();
    short step = (short) (~-22113 & seed3 | ~seed3 & ~0x5660);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(ch);
      // index * step is computed first, then XORed with key, and that result is added to the code
      // point's index; e.g. step 3, key 1 at index 2 gives 6 ^ 1 = 7.
      codes[index] = codec.fromIndex((index * step ^ key) + codec.toIndex(ch));
      index++;
    }
    return builder.append(new String(codes, 0, index)).toString();
  }
}
