/*
 * Mode subclass whose shared FORWARD instance is ascending and not inclusive. Any two Forward
 * objects are equal whatever their flags are, and the constant hashCode keeps hashing consistent
 * with that.
 */
package modes;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;

public final class Forward extends Mode {
  public static final Forward FORWARD = new Forward(true, false);

  public Forward(boolean ascending, boolean inclusive) {
    super(ascending, inclusive);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Forward)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -522052922;
  }

  @Override
  public final String toString() {
    short base = (short) (PcgRandom.seed() ^ 0xffffba5b);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    // Decode each character with a key taken from the shared table.
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.of(code);
      int value = codec.decode(code);
      short key = ShortTable.KEYS[i % ShortTable.KEYS.length];
      // Each character is shifted by its table key XORed with twice base plus the index.
      int mixed = key ^ (base + base + i);
      codes[i] = codec.encode(mixed + value);
      i++;
    }
    return new String(codes, 0, i);
  }
}
