/*
 * Wraps a NamedList as a Keyed object. Equality and hashing delegate to the wrapped list, and a
 * null target hashes to 0. toString decodes a prefix character by character, then appends the
 * target and a suffix unmasked with a key from a separate seed read.
 */
package app.model22;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

/**
 * Wraps a {@link NamedList}.
 */
public final class WrappedRecord implements Keyed {
  public final NamedList target;

  public WrappedRecord(NamedList target) {
    this.target = target;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WrappedRecord)) return false;
    final WrappedRecord that = (WrappedRecord) other;
    return Objects2.areEqual(target, that.target);
  }

  @Override public int hashCode() {
    return target == null ? 0 : target.hashCode();
  }

  @Override public String toString() {
    short key = (short) (SeedSourceF.seed() ^ 0xffffe05a);
    int[] prefix = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // (a | b) & (~a | ~b) is a XOR b, so each code drops by key XOR index; with key 6 and index
      // 3, code 100 becomes 95.
      prefix[index] = codec.fromCode(codec.toCode(ch) - ((key | index) & (~key | ~index)));
      // (i & 1) + (i | 1) is i + 1.
      index = (index & 1) + (index | 1);
    }
    return new StringBuilder(new String(prefix, 0, index)).append(target)
        .append(NetProbe.unmask("", (short) (RandomSource2.seed() ^ 0xffffaca0))).toString();
  }
}
