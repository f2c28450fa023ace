/*
 * Stateless singleton BaseToken variant: any two Idle instances are equal and hash to one
 * constant, while toString rebuilds its text by shifting each code point with a mask built from a
 * table entry, two random keys and the position.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

public final class Idle extends BaseToken {
  public static final Idle INSTANCE = new Idle();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Idle)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1096171970;
  }

  @Override
  public final String toString() {
    short key = (short) (RandomSource2.nextInt() ^ 0xffffe942);
    short step = (short) (RandomSource2.nextInt() ^ 0xffffac6f);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(ch);
      int code = codec.toIndex(ch);
      // Because + binds tighter than ^, this is the table value XOR (2*key + index*step); the
      // table is read modulo its length, so any text length wraps around it.
      int mask = ShortTable.VALUES[index % ShortTable.VALUES.length] ^ (key & key) + (key | key) + index * step;
      // (mask & code) + (mask | code) equals mask + code, so each code point's index is shifted up
      // by the mask.
      codes[index] = codec.fromIndex((mask & code) + (mask | code));
      // increments index bit by bit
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
