/*
 * Holds an immutable label and Boolean flag. equals compares label and then flag, and hashCode
 * combines them as 31 * labelHash + flagHash. toString joins a decoded prefix, the label, a
 * decoded separator, the flag and a decoded suffix, each decoded with keys drawn on that call.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decode.CharDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class LabeledFlag {
  public final String label;

  public final Boolean flag;

  public LabeledFlag(String label, Boolean flag) {
    this.label = label;
    this.flag = flag;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof LabeledFlag)) return false;
    var other = (LabeledFlag) obj;
    var otherLabel = other.label;
    if (!Objects2.equal(this.label, otherLabel)) return false;
    var otherFlag = other.flag;
    if (!Objects2.equal(this.flag, otherFlag)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // For example, label "a" (hash 97) with a null flag gives 97 * 31 + 0 = 3007.
    var result = label.hashCode() * 31;
    var flagValue = flag;
    return result + (flagValue == null ? 0 : flagValue.hashCode());
  }

  @Override
  public final String toString() {
    // The prefix and the separator each use one key, from SeedProvider and PcgRandom and through
    // different decoders. The suffix needs two MersenneRandom draws, offset first and then shift.
    short prefixKey = (short) (SeedProvider.getSeedInt() ^ 9742);
    String prefix = CharDecoder.decode("", prefixKey);
    String labelText = label;
    short separatorKey = (short) (PcgRandom.getInt() ^ -7469);
    String separator = SignatureUtils.decode("", separatorKey);
    short offset = (short) (MersenneRandom.nextInt() ^ -29042);
    short shift = (short) (MersenneRandom.nextInt() ^ -31855);
    int[] codes = new int["".length()];
    var cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      // Each code is the measured value + offset + index + shift, so neighbouring positions differ
      // by one in their shift.
      int key = offset + index;
      codes[index] = codec.transform(value + key + shift);
      index++;
    }
    String suffix = new String(codes, 0, index);
    // String concatenation writes a null label or flag as "null".
    return prefix + labelText + separator + flag + suffix;
  }
}
