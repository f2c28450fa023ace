/*
 * Wraps a NamedValue as a Keyed object. Equality and hashing delegate to the wrapped value, and a
 * null target hashes to 0. toString decodes a prefix character by character, then appends the
 * target and a suffix decoded by LibraryLocator.
 */
package app.model22;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/**
 * Wraps a {@link NamedValue}.
 */
public final class WrappedPair implements Keyed {
  public final NamedValue target;

  public WrappedPair(NamedValue target) {
    this.target = target;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WrappedPair)) return false;
    final WrappedPair that = (WrappedPair) other;
    return Objects2.areEqual(target, that.target);
  }

  @Override public int hashCode() {
    return target == null ? 0 : target.hashCode();
  }

  @Override public String toString() {
    short key = (short) (SeedSourceF.seed() ^ 0xffffa9ba);
    int[] prefix = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // offset is key + index, by the identity (a & b) + (a | b) = a + b.
      int offset = (key & index) + (key | index);
      // The same identity adds offset to the code, so with key 3 and index 2, code 100 becomes
      // 105.
      prefix[index] = codec.fromCode((offset & code) + (offset | code));
      // The carry loop adds one to index, which then gives the prefix length.
      int carry = 1;
      while (carry != 0) {
        int partial = index ^ carry;
        carry = (index & carry) << 1;
        index = partial;
      }
    }
    // The order is prefix, then the target's own toString, then the suffix.
    return new StringBuilder(new String(prefix, 0, index)).append(target)
        .append(LibraryLocator.decode("", (short) (SlotStore.seed() ^ 0xffffa415))).toString();
  }
}
