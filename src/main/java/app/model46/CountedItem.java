/*
 * Holds an immutable count and title, with equality, hash and text form all based on both fields.
 * equals checks count and then title through Objects2.equal. hashCode folds the two hashes
 * together in the usual 31-multiplier way. toString draws new keys from RandomSource and
 * SeedSourceF on each call, decodes three labels with them, and places the count and the title
 * between those labels.
 */
package app.model46;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class CountedItem {
  public final Integer count;

  public final String title;

  public CountedItem(String title, Integer count) {
    this.count = count;
    this.title = title;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof CountedItem)) return false;
    var other = (CountedItem) obj;
    var otherCount = other.count;
    if (!Objects2.equal(this.count, otherCount)) return false;
    var otherTitle = other.title;
    if (!Objects2.equal(this.title, otherTitle)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is 31 * countHash + titleHash, with a null field counting as 0. Both the multiply
    // and the add wrap on int overflow.
    var result = count == null ? 0 : count.hashCode();
    result *= 31;
    int titleHash = title == null ? 0 : title.hashCode();
    // carry-propagating addition of the title hash
    while (titleHash != 0) {
      // XOR gives the sum without carries, and the AND shifted left gives the carries. Adding 62
      // and 97 goes 95 with carry 64, then 31 with carry 128, then 159 with carry 0.
      int sum = result ^ titleHash;
      titleHash = (result & titleHash) << 1;
      result = sum;
    }
    return result;
  }

  @Override
  public final String toString() {
    // Two draws are taken on every call, in this order, and each is XORed with its own constant to
    // make the prefix key pair.
    int firstSeed = RandomSource.nextInt2();
    int secondSeed = RandomSource.nextInt2();
    String prefix = ByteCodec.decodeString("", (short) (firstSeed ^ -5124), (short) (secondSeed ^ -7093));
    StringBuilder builder = new StringBuilder(prefix).append(count);
    short titleKey = (short) (SeedSourceF.nextValue() ^ 0xffffa310);
    int[] titleCodes = new int["".length()];
    var titleCursor = new CharCursor("");
    int titleIndex = 0;
    // Each source character is measured by its CharCodec, lowered by three times titleKey plus its
    // position, and turned back into a code. Only the first titleIndex entries become the label.
    while (titleCursor.hasNext()) {
      int ch = titleCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      int tripled = titleKey + titleKey + titleKey;
      titleCodes[titleIndex] = codec.transform(value - (tripled + titleIndex));
      titleIndex++;
    }
    String titleLabel = new String(titleCodes, 0, titleIndex);
    // The builder appends in this order: prefix, count, title label, title, suffix. A null count
    // or title is appended as "null".
    StringBuilder withTitle = builder.append(titleLabel).append(title);
    short suffixKey = (short) (SeedSourceF.nextValue() ^ 0xffffd761);
    int[] suffixCodes = new int["".length()];
    var suffixCursor = new CharCursor("");
    int suffixIndex = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      // The suffix shift is the position XOR suffixKey rather than a sum, so it changes bit by bit
      // as the position grows.
      suffixCodes[suffixIndex] = codec.transform(value - (suffixIndex ^ suffixKey));
      suffixIndex++;
    }
    String suffix = new String(suffixCodes, 0, suffixIndex);
    StringBuilder result = withTitle.append(suffix);
    return result.toString();
  }
}
