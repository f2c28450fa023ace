/*
 * A tap event type whose instances all compare equal and share one constant hash. toString
 * rebuilds its label on each call. It walks a literal one cursor step at a time and shifts each
 * character code down by two seed-derived keys plus the position.
 */
package events;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class PlainTapEvent extends TapEvent {

  public PlainTapEvent(final String str) {
    super(str);
  }

  public static final PlainTapEvent EMPTY = new PlainTapEvent("");

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof PlainTapEvent)) {
      return false;
    }

    final PlainTapEvent o = (PlainTapEvent)obj;

    boolean _equals_ = true;

    _equals_ = _equals_ && true;
    return _equals_;
  }

  @Override
  public int hashCode() {
    return -2080428578;
  }

  // Decodes the obfuscated label character by character.
  @Override
  public String toString() {
    final short key = (short) (SeedSourceD.seed() ^ 0xffff9307);
    final short offset = (short) (SeedSourceD.seed() ^ 0xffffb78c);
    // The array is sized to the literal's length, and each cursor step writes one entry. The final
    // count i then trims the array when building the String.
    final int[] chars = new int["".length()];
    final CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      final int c = cursor.next();
      final CharCodec codec = CharCodec.of(c);
      // Each code is lowered by key plus index, then by offset. For example, key 10, offset 2 and
      // i 3 turn code 100 into 100 - 13 - 2 = 85.
      chars[i] = codec.fromCode(codec.toCode(c) - (key + i) - offset);
      i++;
    }
    return new String(chars, 0, i);
  }
}
