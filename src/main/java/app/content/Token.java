/*
 * Wraps a non-null CardRecordBundle key as an AccountScreensKt value whose equality and hash
 * depend on the key alone. toString gives a decoded prefix, the key, then a decoded suffix.
 */
package app.content;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.ui.screens.AccountScreensKt;
import app.util3.Objects2;
import cardmodels.CardRecordBundle;

public final class Token extends AccountScreensKt {
  public final CardRecordBundle key;

  public Token(CardRecordBundle key) {
    int seed = RandomSource.nextInt2();
    // The XNOR form seed ^ -8595 keys the null-check message. A null key throws before the field
    // is set.
    Objects2.requireNonNull(key, NetProbe.decodeShifted("", (short) (seed & 8594 | ~seed & (-8595))));
    this.key = key;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Token)) {
      return false;
    }
    Token token = (Token) other;
    if (!Objects2.equal(this.key, token.key)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The key cannot be null here because the constructor rejects null.
    return this.key.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(ProbeUtil.decodeString("", (short) (RandomSource2.nextInt() ^ (-9018))));
    sb.append((Object) this.key);
    short shift = (short) (PcgRandom.getInt() ^ (-18628));
    int seed = PcgRandom.getInt();
    short offset = (short) (seed & 20296 | ~seed & (-20297));
    // Decode the obfuscated suffix character by character.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      // Each code is lowered by shift + index, formed as (a & b) + (a | b), and then raised by
      // offset.
      codes[index] = codec.transform(codec.measure(ch) - ((shift & index) + (shift | index)) + offset);
      // Adds one to index through the XOR-and-carry loop.
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    return sb.append(new String(codes, 0, index)).toString();
  }
}
