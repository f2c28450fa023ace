/*
 * Immutable GmsClient variant carrying one long and compared by value. equals matches another
 * LongValue with the same number, and hashCode uses Long.hashCode, so equal instances hash alike.
 * toString places the number between a label and a suffix, both built at run time from
 * seed-derived keys.
 */
package app.model25;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;

public final class LongValue extends GmsClient {

  public final long value;

  public LongValue(long value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LongValue)) {
      return false;
    }
    LongValue that = (LongValue) other;
    return this.value == that.value;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.value);
  }

  @Override
  public final String toString() {
    int seed;
    int seed1;
    // The label comes from AppBootstrap with two keys, each derived from a fresh PcgRandom value.
    StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
        (short) (((seed = PcgRandom.getInt()) | 0xffff9a66) & (~seed | ~-26010)),
        (short) (((seed1 = PcgRandom.getInt()) | 0xfffffe3b) & (~seed1 | ~-453)))).append(this.value);
    int seed2 = RandomSource.nextInt2();
    short key = (short) ((seed2 | 0xffffafa1) & (~seed2 | ~-20575));
    int seed3 = RandomSource.nextInt2();
    short key1 = (short) ((seed3 | 0xffffd571) & (~seed3 | ~-10895));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // Starts from index * key1 XOR key; the carry loop then adds the measured char.
      int sum = index * key1 ^ key;
      while (measured != 0) {
        int next = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = next;
      }
      codes[index] = codec.transform(sum);
      // (index & 1) + (index | 1) is index + 1.
      index = (index & 1) + (index | 1);
    }
    return builder.append(new String(codes, 0, index)).toString();
  }
}
