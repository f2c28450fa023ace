/*
 * Holds a possibly null AccountRef as a CardStateHolder whose equality depends on that reference.
 * hashCode maps a null reference to 0. toString joins a decoded prefix, the reference and a
 * decoded suffix through StringTables.appendObjectAndString.
 */
package app.content;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.util3.Objects2;

public final class Wrapper extends CardStateHolder {
  public final AccountRef inner;

  public Wrapper(AccountRef inner) {
    this.inner = inner;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Wrapper)) {
      return false;
    }
    Wrapper wrapper = (Wrapper) other;
    if (!Objects2.equal(this.inner, wrapper.inner)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    AccountRef ref = this.inner;
    // A null inner hashes to 0 instead of throwing.
    return ref == null ? 0 : ref.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(ReflectiveUtils.decodeString("", (short) (RandomSource.nextInt2() ^ (-2989))));
    AccountRef ref = this.inner;
    short shift = (short) (RandomSource.nextInt2() ^ (-19951));
    // Decode the obfuscated suffix character by character.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // ((~a) & b) | (a & ~b) is a ^ b, so each base is index XOR shift. The carry loop then adds
      // the measured value.
      int sum = ((~index) & shift) | (index & (~shift));
      while (measured != 0) {
        int next = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = next;
      }
      codes[index] = codec.transform(sum);
      index++;
    }
    return StringTables.appendObjectAndString(sb, ref, new String(codes, 0, index));
  }
}
