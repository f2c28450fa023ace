/*
 * Wraps a NameValue as a Valued object. Equality compares the wrapped objects, and the hash is
 * taken from the wrapped name alone. toString appends a decoded opening, the wrapped value's text
 * and a suffix decoded character by character with one seed-derived key.
 */
package app.model22;

import app.api.Valued;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.util3.Objects2;

/**
 * Wraps a {@link NameValue}.
 */
public final class WrappedName implements Valued {
  public final NameValue target;

  public WrappedName(NameValue target) {
    this.target = target;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WrappedName)) return false;
    final WrappedName that = (WrappedName) other;
    return Objects2.areEqual(target, that.target);
  }

  @Override public int hashCode() {
    // This uses the wrapped name's hash, the same value NameValue.hashCode returns, so equal
    // wrappers hash alike. A null target gives 0, but a target holding a null name throws
    // NullPointerException.
    return target == null ? 0 : target.name.hashCode();
  }

  @Override public String toString() {
    int seed;
    StringBuilder builder = new StringBuilder(ByteStreams.decode("",
        (short) (PcgRandom.seed() ^ 0xffffb0d1),
        (short) (~-1715 & (seed = PcgRandom.seed()) | ~seed & ~0x6b2))).append(target);
    int seed1 = MersenneRandom.seed();
    short key = (short) (~-9237 & seed1 | ~seed1 & ~0x2414);
    int[] suffix = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // (a & b) + (a | b) is a + b, so each code is shifted down by key + index; with key 4 and
      // index 2, code 100 becomes 94.
      suffix[index] = codec.fromCode(codec.toCode(ch) - ((key & index) + (key | index)));
      index++;
    }
    return builder.append(new String(suffix, 0, index)).toString();
  }
}
