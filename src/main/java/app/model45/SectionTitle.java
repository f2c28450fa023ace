/*
 * Holds a section heading made of a required label and a target Duration, and gives it value
 * semantics. Two instances are equal exactly when both fields are equal, the hash mixes both
 * fields, and toString renders the label and the target between decoded text pieces. The
 * constructor checks the label for null before it sets any field, so a failed check leaves no
 * half-built object.
 */
package app.model45;

import app.key.Duration;

import app.util3.Objects2;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;

public final class SectionTitle extends Segment {
  public final String label;
  public final Duration target;

  public SectionTitle(String label, Duration target) {
    // The failure message is decoded from a literal with a seed-derived key. Java evaluates
    // arguments before the call, so this decode runs on every construction, not only when the
    // check fails.
    Objects2.checkParameterNotNull(label, ProbeUtil.decodeString("", (short) (SeedSourceD.getSeed() ^ 0xFFFFF029)));
    this.label = label;
    this.target = target;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SectionTitle)) {
      return false;
    }
    SectionTitle other = (SectionTitle) o;
    if (!Objects2.areEqual(label, other.label)) {
      return false;
    }
    if (!Objects2.areEqual(target, other.target)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // This is the usual 31-multiplier combination. With a label hash of 2 and a target hash of 5,
    // the result is 2 * 31 + 5 = 67. Swapping the field order would change every hash.
    int result = label.hashCode() * 31;
    return target.hashCode() + result;
  }

  @Override
  public final String toString() {
    // Each label is decoded from an encoded literal
    short prefixKey = (short) (PcgRandom.getSeed() ^ 0xFFFFFDC2);
    short prefixOffset = (short) (PcgRandom.getSeed() ^ ~0x6B11);
    // One int slot per UTF-16 unit is always enough, because a string never has more code points
    // than chars. prefixLength then limits how much of the array goes to the String constructor.
    int[] prefixChars = new int["".length()];
    CharCursor prefixCursor = new CharCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int codePoint = prefixCursor.nextCodePoint();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Each code point is moved back by the key plus its position and then forward by the offset,
      // so the same character decodes differently at each index.
      prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixKey + prefixLength) + prefixOffset);
      prefixLength++;
    }
    StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(label);

    short targetKey = (short) (RandomSource2.getSeed() ^ ~0x87F);
    short targetOffset = (short) (RandomSource2.getSeed() ^ 0xFFFFA00D);
    int[] targetChars = new int["".length()];
    CharCursor targetCursor = new CharCursor("");
    int targetLength = 0;
    while (targetCursor.hasNext()) {
      int codePoint = targetCursor.nextCodePoint();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      targetChars[targetLength] = codec.fromValue(targetKey + targetLength + codec.toValue(codePoint) - targetOffset);
      targetLength++;
    }
    builder.append(new String(targetChars, 0, targetLength)).append(target);

    short closingKey = (short) (SeedSourceF.getSeed() ^ 0xFFFFF58D);
    short closingStep = (short) (SeedSourceF.getSeed() ^ 0xFFFFDCD0);
    int[] closingChars = new int["".length()];
    CharCursor closingCursor = new CharCursor("");
    int closingLength = 0;
    while (closingCursor.hasNext()) {
      int codePoint = closingCursor.nextCodePoint();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // A per-index table value is XORed with twice the key plus index times step, and that mask
      // is added to the character value. The modulo wraps the table index for text longer than the
      // table.
      int mask = ShortTable.VALUES[closingLength % ShortTable.VALUES.length]
          ^ (closingKey + closingKey + closingLength * closingStep);
      closingChars[closingLength] = codec.fromValue(mask + codec.toValue(codePoint));
      closingLength++;
    }
    return builder.append(new String(closingChars, 0, closingLength)).toString();
  }
}
