/*
 * GroupHolder wraps one NamedList as a Keyed value. Equality and hashing follow that list, and
 * toString places the list's text between two strings decoded at run time.
 */
package app.model38;

import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.FileUtils2;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.api.Keyed;
import app.util3.Objects2;

public final class GroupHolder implements Keyed {
  public final NamedList inner;

  public GroupHolder(NamedList inner) {
    this.inner = inner;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GroupHolder)) return false;
    var other = (GroupHolder) o;
    if (!Objects2.equal(inner, other.inner)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    var result = 0;
    // With a single field the result is just the list's own hash, or 0 for a null list, and equals
    // compares the same field.
    result = result * 31 + (inner == null ? 0 : inner.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    var sb = new StringBuilder();
    // decode the encoded prefix code point by code point
    short key = (short) (PcgRandom.getInt() ^ 0xffff801e);
    short step = (short) (PcgRandom.getInt() ^ 0xffff8419);
    int[] codePoints = new int["".length()];
    CodePointCursor cursor = new CodePointCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int cp = cursor.next();
      CharCodec codec = CharCodec.of(cp);
      codePoints[i] = codec.encode(((i * step) ^ key) + codec.decode(cp));
      i++;
    }
    sb.append(new String(codePoints, 0, i));
    sb.append(inner);
    sb.append(FileUtils2.decodeString("", (short) (KeySource.nextInt() ^ 0xffffb8fe)));
    return sb.toString();
  }
}
