/*
 * Wraps one Snapshot as a RootBase variant whose equality and hash both follow the wrapped value,
 * so two Detail instances holding equal snapshots compare equal and share a hash; toString
 * brackets the snapshot's text between two decoded strings.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.util3.Objects2;

public final class Detail extends RootBase {
  public final Snapshot detail;

  public Detail(Snapshot detail) {
    this.detail = detail;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Detail)) return false;
    var that = (Detail) obj;
    if (!Objects2.equal(this.detail, that.detail)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is exactly the snapshot's hash, and detail is dereferenced directly, so a null
    // detail makes this call throw NullPointerException.
    var hash = this.detail.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    int seed = PcgRandom.getInt();
    short key = (short) ((seed | 0xffffb0f7) & (~seed | ~-20233));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(ch);
      int code = codec.toIndex(ch);
      // (key & key) + (key | key) equals key + key, so offset starts at three times key; e.g. key
      // 5 gives 15 before the index is added below.
      int offset = (key & key) + (key | key) + key;
      int carry = index;
      // adds index to offset bit by bit
      while (carry != 0) {
        int sum = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = sum;
      }
      codes[index] = codec.fromIndex(code - offset);
      // (index & 1) + (index | 1) equals index + 1 for every index, e.g. 4 gives 0 + 5 = 5 and 5
      // gives 1 + 5 = 6.
      index = (index & 1) + (index | 1);
    }
    String prefix = new String(codes, 0, index);
    // The result is the decoded prefix, then the snapshot's own text, then a suffix decoded by
    // ReflectiveUtils with a freshly drawn key.
    StringBuilder builder = new StringBuilder(prefix).append(this.detail);
    int seed1 = PcgRandom.getInt();
    return builder.append(ReflectiveUtils.decodeString("\r", (short) (~-21219 & seed1 | ~seed1 & ~0x52e2)))
        .toString();
  }
}
