/*
 * Immutable value pairing a non-null text with a kind that is always FrameKind.DEFAULT. The
 * constructor rejects a null text through Objects2. equals and hashCode both cover text and kind.
 * toString lays out a prefix, the text, a separator, the kind and a suffix, building each fixed
 * piece on every call.
 */
package app.model27;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Label {
  public final String text;
  /**
   * Every instance gets the same constant, so this field never tells two labels apart in equals.
   */
  public final FrameKind kind = FrameKind.DEFAULT;

  public Label(String text) {
    int seed = SlotStore.getIntHashSeed();
    Objects2.checkNotNullParameter(text, NetProbe.decodeMasked("", (short) (~-14864 & seed | ~seed & ~0x3a0f)));
    this.text = text;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Label)) {
      return false;
    }
    Label label = (Label) obj;
    String otherText = label.text;
    if (!Objects2.areEqual(this.text, otherText)) {
      return false;
    }
    return this.kind == label.kind;
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier combine: (b & a) + (b | a) equals a + b, giving 31 * text.hashCode() +
    // kind.hashCode().
    int hashCode = this.text.hashCode() * 31;
    int hashCode2 = this.kind.hashCode();
    return (hashCode2 & hashCode) + (hashCode2 | hashCode);
  }

  @Override
  public final String toString() {
    int seed = RandomSource2.nextInt();
    StringBuilder sb = new StringBuilder(ByteStreams.decodeString("", (short) (~-7121 & seed | ~seed & ~0x1bd0))).append(this.text);
    int seed2 = RandomSource2.nextInt();
    short key = (short) ((seed2 | 0xffffb13d) & (~seed2 | ~-20163));
    // Decode the obfuscated string.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // (key & key) + (key | key) is 2 * key, so sum starts at 2 * key + index. The loop below
      // adds measured into it by XOR and carry; for example, sum 6 plus measured 3 goes 6^3=5
      // carry 4, 5^4=1 carry 8, 1^8=9 carry 0.
      int sum = (key & key) + (key | key) + index;
      while (measured != 0) {
        int next = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = next;
      }
      codes[index] = codec.transform(sum);
      index++;
    }
    // The kind goes in through append(Object), so its toString is used.
    StringBuilder sb2 = sb.append(new String(codes, 0, index)).append(this.kind);
    int seed3 = PcgRandom.getInt();
    int seed4 = PcgRandom.getInt();
    return sb2.append(IntegrityChecker.decodeString("", (short) (~-4004 & seed3 | ~seed3 & ~0xfa3),
        (short) (~-29772 & seed4 | ~seed4 & ~0x744b))).toString();
  }
}
