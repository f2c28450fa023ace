/*
 * Stateless singleton BaseToken variant, the value LandingStarter sends to LandingViewModel; any
 * two Ready instances are equal, the hash is constant, and toString rebuilds its text from a
 * literal.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public final class Ready extends BaseToken {
  public static final Ready INSTANCE = new Ready();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Ready)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return 526637299;
  }

  @Override
  public final String toString() {
    short key = (short) (RandomSource2.nextInt() ^ 0xffffda25);
    short shift = (short) (RandomSource2.nextInt() ^ 0xfffff0b3);
    int[] codes = new int["AkebtQe{".length()];
    CharCursor cursor = new CharCursor("AkebtQe{");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(ch);
      // Each code point's index is lowered by key plus its position and then by shift, so position
      // 3 has key + 3 + shift subtracted.
      codes[index] = codec.fromIndex(codec.toIndex(ch) - (key + index) - shift);
      index++;
    }
    return new String(codes, 0, index);
  }
}
