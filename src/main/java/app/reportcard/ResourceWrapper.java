/*
 * Wraps one balance header as a value whose equality follows that header. Its text form is a
 * prefix rebuilt from code points, followed by FormatHelper.format over the header and a decoded
 * suffix.
 */
package app.reportcard;

import app.account5.FormatHelper;
import app.balance.BalanceHeaderImpl;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.TextDecoder;
import app.util3.Codec.Objects2;

public final class ResourceWrapper extends EncodedBase {
  public final BalanceHeader resource;

  /**
   * The constructor takes the concrete implementation but stores it under the BalanceHeader
   * interface.
   */
  public ResourceWrapper(BalanceHeaderImpl resource) {
    this.resource = resource;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ResourceWrapper)) return false;
    ResourceWrapper other = (ResourceWrapper) o;
    if (!Objects2.same(resource, other.resource)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // This calls resource.hashCode() directly, so hashing a wrapper needs a non-null resource.
    return resource.hashCode();
  }

  @Override
  public final String toString() {
    int seed = MersenneRandom.nextInt();
    short shift = (short) (~-17979 & seed | ~seed & ~0x463a);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      int code = codec.decode(ch);
      // The offset is twice the shift plus the position, and it is subtracted from each code. With
      // shift 4 at position 1, the code drops by 9.
      int sum = shift + shift;
      int addend = length;
      // addition done by carry propagation
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      codes[length] = codec.encode(code - sum);
      length++;
    }
    String prefix = new String(codes, 0, length);
    return FormatHelper.format(new StringBuilder(prefix), resource,
        TextDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffff98e6)));
  }
}
