/*
 * Stateless singleton BaseToken variant: any two Paused instances are equal and hash to one
 * constant, and toString shifts each code point up by three times a seed-derived key plus its
 * position.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class Paused extends BaseToken {
  public static final Paused INSTANCE = new Paused();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Paused)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1747313185;
  }

  @Override
  public final String toString() {
    int seed = SeedProvider.nextSeed();
    short key = (short) ((seed | 0x3b3c) & (~seed | ~15164));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(ch);
      int code = codec.toIndex(ch);
      // tripled is key + key + key, because (a & b) + (a | b) equals a + b; mask then adds the
      // index the same way, e.g. key 2 at index 1 gives 7.
      int doubled = key + key;
      int tripled = (doubled & key) + (doubled | key);
      int mask = (tripled & index) + (tripled | index);
      // adds code to mask bit by bit
      while (code != 0) {
        int sum = mask ^ code;
        code = (mask & code) << 1;
        mask = sum;
      }
      codes[index] = codec.fromIndex(mask);
      // Increments index by one through carry propagation; the loop stops once no carry remains.
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    return new String(codes, 0, index);
  }
}
