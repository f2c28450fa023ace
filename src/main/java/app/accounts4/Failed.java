/*
 * Stateless singleton RootBase variant: any Failed equals any other, the hash is a fixed constant,
 * and toString rebuilds its text code point by code point.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class Failed extends RootBase {
  public static final Failed INSTANCE = new Failed();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Failed)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return -1459086163;
  }

  @Override
  public final String toString() {
    short key = (short) (SeedProvider.nextSeed() ^ 0x43d6);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(ch);
      // Each code point's index within its CharCodec is shifted down by key plus its position, so
      // the code point at position 2 with key k has k + 2 subtracted.
      codes[index] = codec.fromIndex(codec.toIndex(ch) - (key + index));
      index++;
    }
    return new String(codes, 0, index);
  }
}
