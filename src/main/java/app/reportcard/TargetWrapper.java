/*
 * Wraps one transfer request as a value keyed on that request. The constructor checks the request
 * with Objects2.verify, using a message rebuilt from code points, before storing it. toString
 * surrounds the request with a decoded prefix and a suffix built in the same per-position way.
 */
package app.reportcard;

import app.payment.model.TransferRequest;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.util3.Codec.Objects2;

public final class TargetWrapper extends EncodedBase {
  public final TransferRequest target;

  public TargetWrapper(TransferRequest target) {
    super();
    int seed = PcgRandom.getInt();
    short shift = (short) ((seed | 0xffffb48d) & (~seed | ~-19315));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      int code = codec.decode(ch);
      // The offset is three times the shift plus the position, and it is added to the code. With
      // shift 2 at position 1, the code gains 7.
      int sum = shift + shift + shift;
      int addend = length;
      // addition done by carry propagation
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      codes[length] = codec.encode((sum & code) + (sum | code));
      // The carry loop increments length, which indexes codes and also counts them for new String.
      int carry = 1;
      while (carry != 0) {
        int next = length ^ carry;
        carry = (length & carry) << 1;
        length = next;
      }
    }
    // The check runs before the field is set, so the object is only constructed once verify
    // returns.
    Objects2.verify(target, new String(codes, 0, length));
    this.target = target;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TargetWrapper)) return false;
    TargetWrapper other = (TargetWrapper) o;
    if (!Objects2.same(target, other.target)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash comes straight from target, so hashing a wrapper needs a non-null target.
    return target.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder(ByteOps.decodeString("",
        (short) (PcgRandom.getInt() ^ 0xffffded3))).append(target);
    int suffixSeed = PcgRandom.getInt();
    // The base reduces to the seed XORed with -30218, cut to 16 bits.
    short suffixBase = (short) ((suffixSeed | 0xffff89f6) & (~suffixSeed | ~-30218));
    short suffixStep = (short) (PcgRandom.getInt() ^ 0xfffff0ca);
    int[] suffixCodes = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixLength = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Suffix codes gain base plus position, then step. With base 4 and step 1 at position 2, the
      // code gains 7.
      int shifted = (suffixBase & suffixLength) + (suffixBase | suffixLength) + codec.decode(ch);
      suffixCodes[suffixLength] = codec.encode((shifted & suffixStep) + (shifted | suffixStep));
      int carry = 1;
      while (carry != 0) {
        int next = suffixLength ^ carry;
        carry = (suffixLength & carry) << 1;
        suffixLength = next;
      }
    }
    return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
  }
}
