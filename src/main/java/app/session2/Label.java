/*
 * Immutable value holding one text string, where null is allowed. Equality and hashing depend only
 * on that text, so two Labels with equal text are interchangeable. toString puts its output
 * together from two decoded pieces around the text.
 */
package app.session2;

import app.util3.Objects2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class Label {

  public final String text;

  public Label(String text) {
    this.text = text;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Label)) {
      return false;
    }
    Label other = (Label) o;
    // areEqual compares the texts, covering null on either side.
    if (!Objects2.areEqual(text, other.text)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String text = this.text;
    // Null text hashes to 0, which matches equals treating two null texts as equal.
    return text == null ? 0 : text.hashCode();
  }

  @Override
  public final String toString() {
    short base = (short) (SeedSourceF.seed() ^ 0xffff823f);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    // Decode each character with a key taken from the shared table.
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.of(code);
      int value = codec.decode(code);
      short key = ShortTable.KEYS[i % ShortTable.KEYS.length];
      int mixed = base + i;
      // Each code point is shifted by base plus its index, XORed with a repeating table key.
      codes[i] = codec.encode(value - (mixed ^ key));
      i++;
    }
    String prefix = new String(codes, 0, i);
    StringBuilder builder = new StringBuilder(prefix);
    String text = this.text;
    // The second piece uses shift plus index and a fixed offset instead of table keys.
    int seed = SeedProvider.seed();
    short shift = (short) (seed ^ 0x668b);
    short offset = (short) (SeedProvider.seed() ^ 0x6f08);
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int j = 0;
    while (cursor1.hasNext()) {
      int code = cursor1.next();
      CharCodec codec = CharCodec.of(code);
      int value = codec.decode(code) - (shift + j);
      value += offset;
      codes1[j] = codec.encode(value);
      j++;
    }
    // The builder holding the first piece, the text and the second piece are handed to b_2.n to
    // form the result.
    return androidx.activity.b_2.n(builder, text, new String(codes1, 0, j));
  }
}
