/*
 * A tap event type whose instances all compare equal and share one constant hash. toString
 * computes its label on each call by reading a literal one cursor step at a time. It raises each
 * character code by twice a single seed-derived key plus the position, and maps the code back
 * through a codec chosen per character.
 */
package events;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class SimpleTapEvent extends TapEvent {

  public SimpleTapEvent(final String str) {
    super(str);
  }

  public static final SimpleTapEvent EMPTY = new SimpleTapEvent("");

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof SimpleTapEvent)) {
      return false;
    }

    final SimpleTapEvent o = (SimpleTapEvent)obj;

    boolean _equals_ = true;

    _equals_ = _equals_ && true;
    return _equals_;
  }

  @Override
  public int hashCode() {
    return -27285674;
  }

  // Decodes the obfuscated label character by character.
  @Override
  public String toString() {
    final short key = (short) (SeedSourceD.seed() ^ 0xffff9f12);
    // Each cursor step fills one slot, and the count i decides how many slots reach the String.
    final int[] chars = new int["".length()];
    final CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      final int c = cursor.next();
      final CharCodec codec = CharCodec.of(c);
      // The shift grows with position. For example, key 4, i 2 and code 70 give 70 + 4 + 4 + 2 =
      // 80.
      chars[i] = codec.fromCode(key + key + i + codec.toCode(c));
      i++;
    }
    return new String(chars, 0, i);
  }
}
