/*
 * Wraps a single string value with value-based equality, a hash taken straight from that string,
 * and a text form built from a decoded prefix, the value and a decoded suffix. The constructor
 * does no null check, so hashCode throws NullPointerException when value is null.
 */
package app.context4;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

public final class Tag {
  public final String value;

  public Tag(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Tag)) {
      return false;
    }
    Tag tag = (Tag) other;
    if (!Objects2.equal(this.value, tag.value)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    int seed;
    StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("",
        (short) (RandomSource2.seed() ^ 0xffffd835),
        (short) (((seed = RandomSource2.seed()) | 0xfffff360) & (~seed | ~-3232))));
    String value = this.value;
    int seed1 = SeedSourceF.seed();
    short key = (short) (~-11040 & seed1 | ~seed1 & ~0x2b1f);
    // The closing label is kept encoded and decoded character by character.
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int code = codec.codeOf(codePoint);
      // (key&key)+(key|key) is 2*key, and the carry loop adds i, so each code point is lowered by
      // 2*key + i.
      int shift = (key & key) + (key | key);
      int carry = i;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      chars[i] = codec.charOf(code - shift);
      int step = 1;
      while (step != 0) {
        int next = i ^ step;
        step = (i & step) << 1;
        i = next;
      }
    }
    // The prefix builder, the value and the suffix go to b_2.n, whose return value is the text
    // form.
    return androidx.activity.b_2.n(builder, value, new String(chars, 0, i));
  }
}
