/*
 * Keyed value that pairs a text with an options Group. equals compares text and then options
 * through Objects2.equal. hashCode combines them as 31 * textHash + optionsHash, adding with a
 * carry loop. toString decodes a prefix, a separator and a tail with keys drawn from PcgRandom,
 * RandomSource2 and RandomSource on each call, and places text and options between them.
 */
package app.model46;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class TextOptions implements Keyed {
  public final String text;

  /**
   * Options may be absent; hashCode counts a missing group as 0.
   */
  public final Group options;

  public TextOptions(String text, Group options) {
    this.text = text;
    this.options = options;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof TextOptions)) return false;
    var other = (TextOptions) obj;
    var otherText = other.text;
    if (!Objects2.equal(this.text, otherText)) return false;
    var otherOptions = other.options;
    if (!Objects2.equal(this.options, otherOptions)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Text "a" (97) with no options gives 97 * 31 = 3007, and the loop adds nothing.
    var result = text.hashCode() * 31;
    var optionsValue = options;
    int optionsHash = optionsValue == null ? 0 : optionsValue.hashCode();
    // carry-propagating addition of the options hash
    while (optionsHash != 0) {
      // Adding 1 to 3007 ripples the carry through its low set bits before settling at 3008.
      int sum = result ^ optionsHash;
      optionsHash = (result & optionsHash) << 1;
      result = sum;
    }
    return result;
  }

  @Override
  public final String toString() {
    short prefixKey = (short) (PcgRandom.getInt() ^ 0xffff987a);
    int[] prefixCodes = new int["".length()];
    var prefixCursor = new CharCursor("");
    int prefixIndex = 0;
    while (prefixCursor.hasNext()) {
      int ch = prefixCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      // Each prefix code adds prefixKey + index to the measured value.
      int key = prefixKey + prefixIndex;
      prefixCodes[prefixIndex] = codec.transform(key + value);
      prefixIndex++;
    }
    String prefix = new String(prefixCodes, 0, prefixIndex);
    String withText = prefix + text;
    short separatorKey = (short) (RandomSource2.nextInt() ^ -32478);
    int[] separatorCodes = new int["".length()];
    var separatorCursor = new CharCursor("");
    int separatorIndex = 0;
    while (separatorCursor.hasNext()) {
      int ch = separatorCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      // The separator adds twice separatorKey plus the position, taken from one RandomSource2
      // draw.
      int key = separatorKey + separatorKey + separatorIndex;
      separatorCodes[separatorIndex] = codec.transform(key + value);
      separatorIndex++;
    }
    String separator = new String(separatorCodes, 0, separatorIndex);
    String withSeparator = withText + separator;
    // Options are appended through string concatenation, so a missing group shows as "null".
    String withOptions = withSeparator + options;
    int firstSeed = RandomSource.nextInt2();
    int secondSeed = RandomSource.nextInt2();
    // The tail is decoded by IntegrityChecker with two RandomSource draws, the first seed before
    // the second.
    String result = withOptions + IntegrityChecker.decodeString(
      "", (short) (firstSeed ^ -15151), (short) (secondSeed ^ -3393));
    return result;
  }
}
