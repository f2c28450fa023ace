/*
 * A Segment that wraps a single ValueHolder. Two instances are equal when Codec.areEqual accepts
 * their holders, and the text form is a decoded prefix, then the holder, then a decoded suffix.
 */
package app.model45;

import app.key.ValueHolder;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.util3.Codec;

public final class ContentWrapper extends Segment {
  public final ValueHolder content;

  public ContentWrapper(ValueHolder content) {
    this.content = content;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContentWrapper)) {
      return false;
    }
    ContentWrapper other = (ContentWrapper) o;
    return
        Codec.areEqual(content, other.content);
  }

  @Override
  public final int hashCode() {
    // Hashes only the holder's value field, so a null content or a null value throws
    // NullPointerException here.
    return content.value.hashCode();
  }

  @Override
  public final String toString() {
    // decodes an encoded prefix string
    short key = (short)(SlotStore.getIntHashSeed() ^ 0xfffff6a3);
    // The shift for index i is (i*step)^key, and both parts come from SlotStore's hash seed XOR a
    // fixed mask; for example i=2, step=3, key=1 gives 6^1=7, which is added to that character's
    // code.
    short step = (short)(SlotStore.getIntHashSeed() ^ 0xffff83eb);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      codes[length] = codec.fromCode(((length * step) ^ key) + codec.toCode(ch));
      length++;
    }
    StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(content);
    return builder.append(FileUtils2.decodeString("", (short)(PcgRandom.getInt() ^ 0xffffb0e2)))
        .toString();
  }
}
