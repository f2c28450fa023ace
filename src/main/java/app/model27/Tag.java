/*
 * Immutable value holding a non-null text and a kind fixed at FrameKind.DEFAULT, shaped like Label
 * but with its own text builders. The constructor checks the text through Objects2, using a
 * message that AppBootstrap builds from two PcgRandom-based keys. equals compares text and kind,
 * and hashCode is 31 * text.hashCode() + kind.hashCode(). toString lays out a prefix, the text, a
 * separator, the kind and a suffix.
 */
package app.model27;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Tag {
  public final String text;
  /**
   * Every instance gets the same constant, so equality in practice rests on text alone.
   */
  public final FrameKind kind = FrameKind.DEFAULT;

  public Tag(String text) {
    int seed = PcgRandom.getInt();
    int seed2 = PcgRandom.getInt();
    Objects2.checkNotNullParameter(text, AppBootstrap.decodeStringTable("", (short) (~-4080 & seed | ~seed & ~0xfef),
        (short) (~-25007 & seed2 | ~seed2 & ~0x61ae)));
    this.text = text;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Tag)) {
      return false;
    }
    Tag tag = (Tag) obj;
    String otherText = tag.text;
    if (!Objects2.areEqual(this.text, otherText)) {
      return false;
    }
    return this.kind == tag.kind;
  }

  @Override
  public final int hashCode() {
    int hashCode = this.text.hashCode() * 31;
    // Plain addition here gives the same value as Label's (a & b) + (a | b) form for equal inputs.
    return this.kind.hashCode() + hashCode;
  }

  @Override
  public final String toString() {
    int seed = PcgRandom.getInt();
    int seed2 = PcgRandom.getInt();
    StringBuilder sb = new StringBuilder(CheckUtils.decodeWithKeys("", (short) ((seed | 0xffff9337) & (~seed | ~-27849)),
        (short) (~-260 & seed2 | ~seed2 & ~0x103))).append(this.text);
    int seed3 = SeedSourceD.getValue();
    short key = (short) (~-26983 & seed3 | ~seed3 & ~0x6966);
    // Decode the obfuscated string.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // doubled is 2 * key, and offset is doubled + key + index, that is 3 * key + index; the code
      // is offset + measured. For example, key 2 and index 1 give offset 7.
      int doubled = (key & key) + (key | key);
      int offset = (doubled & key) + (doubled | key) + index;
      codes[index] = codec.transform((offset & measured) + (offset | measured));
      index++;
    }
    StringBuilder sb2 = sb.append(new String(codes, 0, index)).append(this.kind);
    int seed4 = SeedSourceD.getValue();
    short key2 = (short) ((seed4 | 0xffff8d10) & (~seed4 | ~-29424));
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      short mask = ShortTable.table[index2 % ShortTable.table.length];
      // The carry loop adds key2 to itself, leaving doubled = 2 * key2; for example, 3 goes 3^3=0
      // carry 6, then 0^6=6 carry 0.
      int doubled = key2;
      int carry = key2;
      while (carry != 0) {
        int sum = doubled ^ carry;
        carry = (doubled & carry) << 1;
        doubled = sum;
      }
      // shift = mask XOR (2 * key2 + index2), with the mask cycling through ShortTable.table by
      // index2; the code is shift + measured.
      int shift = mask ^ ((doubled & index2) + (doubled | index2));
      codes2[index2] = codec.transform((shift & measured) + (shift | measured));
      // (i & 1) + (i | 1) is i + 1; for example, 2 gives 0 + 3 = 3.
      index2 = (index2 & 1) + (index2 | 1);
    }
    return sb2.append(new String(codes2, 0, index2)).toString();
  }
}
