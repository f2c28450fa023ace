/*
 * Value wrapper around a single Referent. Equality and hash defer entirely to the wrapped object.
 * toString surrounds that object with a prefix and suffix built from SeedSourceF and IntConstants
 * keys.
 */
package app.wrapper2;

import app.refs.Referent;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntConstants;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

public final class NamedRef extends BaseRef {
  public final Referent wrapped;

  public NamedRef(final Referent wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NamedRef)) {
      return false;
    }
    final NamedRef other = (NamedRef) o;
    if (!Objects2.equal(wrapped, other.wrapped)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // wrapped must be non-null here, because its hashCode is called directly.
    return wrapped.hashCode();
  }

  @Override
  public final String toString() {
    int seed = SeedSourceF.current();
    // (seed | c) & (~seed | ~c) is seed XOR c, so the key is the SeedSourceF value XOR a constant.
    short key = (short) ((seed | 0xffffc2b6) & (~seed | ~-15690));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.toValue(code);
      // (k & k) + (k | k) + k is 3k, and the loop then adds index; with key 5 at index 2, shift
      // becomes 17.
      int shift = (key & key) + (key | key) + key;
      int addend = index;
      while (addend != 0) {
        int sum = shift ^ addend;
        addend = (shift & addend) << 1;
        shift = sum;
      }
      codes[index] = codec.fromValue(value - shift);
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    String prefix = new String(codes, 0, index);
    StringBuilder builder = new StringBuilder(prefix).append(wrapped);
    int seed2 = IntConstants.get();
    short key2 = (short) (~-10779 & seed2 | ~seed2 & ~0x2a1a);
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int code = cursor2.next();
      CharCodec codec = CharCodec.forCode(code);
      // (k | i) & (~k | ~i) is k XOR i; with key2 6 at index2 3, the code drops by 5.
      codes2[index2] = codec.fromValue(codec.toValue(code) - ((key2 | index2) & (~key2 | ~index2)));
      // (i & 1) + (i | 1) equals i + 1, so this advances index2 by one.
      index2 = (index2 & 1) + (index2 | 1);
    }
    return builder.append(new String(codes2, 0, index2)).toString();
  }
}
