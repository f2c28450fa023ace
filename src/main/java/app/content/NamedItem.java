/*
 * Wraps a non-null name as a BaseItem with value semantics: equality and hash code depend on the
 * name alone. toString puts a decoded prefix and suffix around the name. The constructor rejects a
 * null name before storing it.
 */
package app.content;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class NamedItem extends BaseItem {
  public final String name;

  public NamedItem(String name) {
    short shift = (short) (RandomSource2.nextInt() ^ (-28950));
    short offset = (short) (RandomSource2.nextInt() ^ (-24507));
    // Decode the obfuscated parameter label.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      // Each character's code is offset by shift plus its position. The sum is then combined with
      // offset, where (sum & offset) + (sum | offset) equals sum + offset.
      int sum = shift + index + codec.measure(ch);
      codes[index] = codec.transform((sum & offset) + (sum | offset));
      index++;
    }
    Objects2.requireNonNull(name, new String(codes, 0, index));
    this.name = name;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NamedItem)) {
      return false;
    }
    NamedItem namedItem = (NamedItem) other;
    // Two NamedItems with equal names are equal whatever their identity, which agrees with
    // hashCode.
    if (!Objects2.equal(this.name, namedItem.name)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The name cannot be null here because the constructor rejects null.
    return this.name.hashCode();
  }

  @Override
  public final String toString() {
    int seed = PcgRandom.getInt();
    StringBuilder sb = new StringBuilder(NetProbe.decodeShifted("", (short) (seed & 19617 | ~seed & (-19618))));
    String name = this.name;
    int seed2 = KeySource.nextInt();
    short shift = (short) (seed2 & 23416 | ~seed2 & (-23417));
    // Decode the obfuscated suffix character by character.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      short mask = ShortTable.table[index % ShortTable.table.length];
      int sum = shift;
      int carry = index;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      // (mask | sum) & (~mask | ~sum) is mask ^ sum, so each character is lowered by the table
      // entry XORed with shift + index. The modulo wraps the table index.
      codes[index] = codec.transform(measured - ((mask | sum) & (~mask | ~sum)));
      int step = 1;
      // Adds one to index through the XOR-and-carry loop.
      while (step != 0) {
        int next = index ^ step;
        step = (index & step) << 1;
        index = next;
      }
    }
    return androidx.activity.b_2.n(sb, name, new String(codes, 0, index));
  }
}
