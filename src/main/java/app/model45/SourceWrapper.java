/*
 * A Lists subtype holding one Duration source, built from a KeyQuad. Equality goes through
 * Codec.areEqual on the source, hashing uses the source's own hashCode, and toString places the
 * source between two decoded literal pieces.
 */
package app.model45;

import app.coroutine.Lists;
import app.key.Duration;
import app.key.KeyQuad;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Codec;

public final class SourceWrapper extends Lists {
  public final Duration  source;

  public SourceWrapper(KeyQuad source) {
    this.source = source;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SourceWrapper)) {
      return false;
    }
    SourceWrapper other = (SourceWrapper) o;
    return
        Codec.areEqual(source, other.source);
  }

  @Override
  public final int hashCode() {
    // A null source throws NullPointerException here.
    return source.hashCode();
  }

  @Override
  public final String toString() {
    // each loop below decodes an encoded string
    short key = (short)(SlotStore.getIntHashSeed() ^ 0xfffffe8e);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Each code is reduced by key + i, where key is SlotStore's hash seed XOR a mask; for
      // example key 5 at index 3 subtracts 8.
      codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
      length++;
    }
    StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(source);

    key = (short)(SeedSourceD.getValue() ^ 0xffff8919);
    short offset = (short)(SeedSourceD.getValue() ^ 0xffffe33a);
    codes = new int["".length()];
    cursor = new CharCursor("");
    length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Uses the same shift as the first loop plus a fixed offset, both seeded from SeedSourceD:
      // with key 5, offset 2 and index 3 it subtracts 10.
      codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - offset);
      length++;
    }
    return builder.append(new String(codes, 0, length)).toString();
  }
}
