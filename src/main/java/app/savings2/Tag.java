/*
 * Tag is an immutable Base wrapper around one string and is compared and hashed by that string
 * alone. The constructor rejects null text through Codec.requireNonNull. toString builds a prefix
 * with a seed-keyed character loop, then hands the builder, the text and a decoded suffix to a
 * helper.
 */
package app.savings2;

import app.remote.Base;
import app.util3.Codec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class Tag extends Base {
  public final String text;

  public Tag(String text) {
    super();
    short offset = (short) (SeedProvider.getSeedInt() ^ 0x3dec);
    int seed = SeedProvider.getSeedInt();
    short factor = (short) ((seed | 0x2a76) & (~seed | ~10870));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // The subtrahend is the table entry XOR (index*factor + offset), since + binds tighter than
      // ^. With factor 3, offset 1 and index 2, the table entry is XORed with 7.
      codes[index] = codec.fromIndex(codec.toIndex(ch) - (ShortTable.table[index % ShortTable.table.length] ^ index * factor + offset));
      // adds one to index without the + operator
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    // Because the null check runs before the field is set, a rejected call never yields a Tag with
    // null text.
    Codec.requireNonNull(text, new String(codes, 0, index));
    this.text = text;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Tag)) return false;
    Tag rhs = (Tag)other;
    if (!Codec.areEqual(this.text, rhs.text)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // text is dereferenced directly, and the constructor's non-null check is what keeps this from
    // throwing.
    return text.hashCode();
  }

  @Override
  public String toString() {
    int seed = RandomSource2.nextInt();
    short offset = (short) (~-32082 & seed | ~seed & ~0x7d51);
    short factor = (short) (RandomSource2.nextInt() ^ 0xffff9f79);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      int value = codec.toIndex(ch);
      int step = index * factor;
      // ~offset & step | ~step & offset is offset XOR step, so each index is raised by offset XOR
      // index*factor. At index 0 that is just offset.
      codes[index] = codec.fromIndex((~offset & step | ~step & offset) + value);
      index = (index & 1) + (index | 1);
    }
    String prefix = new String(codes, 0, index);
    StringBuilder builder = new StringBuilder(prefix);
    String text = this.text;
    int suffixSeed = SeedSourceF.getSeed();
    // The suffix key is a seed XOR a fixed constant, drawn from SeedSourceF rather than the
    // RandomSource2 used for the prefix.
    return androidx.activity.b_2.n(builder, text, FileUtils2.decode("", (short) (~-13508 & suffixSeed | ~suffixSeed & ~0x34c3)));
  }
}
