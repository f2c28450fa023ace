/*
 * Holds an immutable request description: a key, a list of values, a region, a locale and a label.
 * The constructor decodes a name for each argument and passes the argument with it to
 * Objects2.checkNotNull before setting any field. equals compares all five fields through
 * Objects2.equal, and hashCode folds their hashes with a multiplier of 31. toString interleaves
 * decoded labels with the field values and hands the result to a helper that returns the final
 * text.
 */
package app.model41;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

public final class Request2 {
  public final String key;
  /**
   * The list reference is stored as passed, so the record holds whatever list the caller supplied.
   */
  public final List<String> values;
  public final String region;
  public final String locale;
  public final String label;

  public Request2(String key, List<String> values, String region, String locale, String label) {
    // Parameter names for the null checks are stored encoded and decoded here.
    short keyMask = (short) (RandomSource.seed() ^ 0x1a66);
    short keyStep = (short) (RandomSource.seed() ^ 0x4f89);
    int[] keyChars = new int["".length()];
    CharCursor keyCursor = new CharCursor("");
    int keyLength = 0;
    while (keyCursor.hasNext()) {
      int ch = keyCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // The mask grows by keyStep per position and is XORed with keyMask before it is subtracted,
      // so at position 0 only keyMask is subtracted.
      int mask = keyLength * keyStep;
      keyChars[keyLength] = codec.charFor(codec.codeOf(ch) - (keyMask ^ mask));
      keyLength++;
    }
    Objects2.checkNotNull(key, new String(keyChars, 0, keyLength));

    short valuesKey = (short) (PcgRandom.seed() ^ 0xffffdc74);
    short valuesStep = (short) (PcgRandom.seed() ^ 0xffff95da);
    int[] valuesChars = new int["".length()];
    CharCursor valuesCursor = new CharCursor("");
    int valuesLength = 0;
    while (valuesCursor.hasNext()) {
      int ch = valuesCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // The table entry cycles with the position. At position 3 the subtracted value is
      // (3*valuesStep + valuesKey) XOR the entry at index 3 modulo the table length.
      short tableValue = ShortTable.values[valuesLength % ShortTable.values.length];
      int mask = valuesLength * valuesStep + valuesKey;
      valuesChars[valuesLength] = codec.charFor(codec.codeOf(ch) - (mask ^ tableValue));
      valuesLength++;
    }
    Objects2.checkNotNull(values, new String(valuesChars, 0, valuesLength));
    Objects2.checkNotNull(region, CheckUtils.decodeWithKeys("",
        (short) (MersenneRandom.seed() ^ 0xfffff069),
        (short) (MersenneRandom.seed() ^ 0xffffdc25)));
    Objects2.checkNotNull(locale, FileUtils2.decode("", (short) (RandomSource2.seed() ^ 0xfffffe88)));
    Objects2.checkNotNull(label, ProbeUtil.decode("", (short) (PcgRandom.seed() ^ 0xffff8088)));
    this.key = key;
    this.values = values;
    this.region = region;
    this.locale = locale;
    this.label = label;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Request2)) {
      return false;
    }
    Request2 other = (Request2) o;
    if (!Objects2.equal(this.key, other.key)) {
      return false;
    }
    if (!Objects2.equal(this.values, other.values)) {
      return false;
    }
    if (!Objects2.equal(this.region, other.region)) {
      return false;
    }
    if (!Objects2.equal(this.locale, other.locale)) {
      return false;
    }
    if (!Objects2.equal(this.label, other.label)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The fold runs over key, values, region, locale and label in that order. Label comes last, so
    // two records that differ only in label have hashes that differ by exactly the difference of
    // their label hashes.
    int result = this.key.hashCode();
    result = (result * 31) + this.values.hashCode();
    result = (result * 31) + this.region.hashCode();
    result = (result * 31) + this.locale.hashCode();
    result = (result * 31) + this.label.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Labels are stored encoded and decoded at run time.
    short startKey = (short) (SeedProvider.seed() ^ 0xffff8824);
    short startOffset = (short) (SeedProvider.seed() ^ 0xffffbe42);
    int[] startChars = new int["".length()];
    CharCursor startCursor = new CharCursor("");
    int startLength = 0;
    while (startCursor.hasNext()) {
      int ch = startCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // startOffset is added here, while the label loop below subtracts its offset. Every key is
      // rebuilt from its seed on each toString call.
      startChars[startLength] =
          codec.charFor(startKey + startLength + codec.codeOf(ch) + startOffset);
      startLength++;
    }
    StringBuilder builder =
        new StringBuilder(new String(startChars, 0, startLength)).append(this.key);

    short valuesKey = (short) (SeedSourceD.seed() ^ 0xffffe803);
    int[] valuesChars = new int["".length()];
    CharCursor valuesCursor = new CharCursor("");
    int valuesLength = 0;
    while (valuesCursor.hasNext()) {
      int ch = valuesCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      valuesChars[valuesLength] =
          codec.charFor(codec.codeOf(ch) - (valuesKey + valuesKey + valuesLength));
      valuesLength++;
    }
    builder.append(new String(valuesChars, 0, valuesLength)).append(this.values);
    builder.append(SignatureUtils.decode("", (short) (PcgRandom.seed() ^ 0xffff8511)))
        .append(this.region)
        .append(ProbeUtil.decodeWithKeys("",
            (short) (SeedProvider.seed() ^ 0xffffc196),
            (short) (SeedProvider.seed() ^ 0xffffb1e5)))
        .append(this.locale);

    short labelKey = (short) (PcgRandom.seed() ^ 0xffff9023);
    short labelOffset = (short) (PcgRandom.seed() ^ 0xffffe3d5);
    int[] labelChars = new int["".length()];
    CharCursor labelCursor = new CharCursor("");
    int labelLength = 0;
    while (labelCursor.hasNext()) {
      int ch = labelCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      labelChars[labelLength] =
          codec.charFor(labelKey + labelLength + codec.codeOf(ch) - labelOffset);
      labelLength++;
    }
    builder.append(new String(labelChars, 0, labelLength));

    // The label is read into a local before the closing text is decoded. The builder, the label
    // and the closing text then go together to the helper whose result is returned.
    String label = this.label;
    short endKey = (short) (SeedSourceD.seed() ^ 0xfffffd87);
    short endStep = (short) (SeedSourceD.seed() ^ 0xffffe30f);
    int[] endChars = new int["".length()];
    CharCursor endCursor = new CharCursor("");
    int endLength = 0;
    while (endCursor.hasNext()) {
      int ch = endCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      short tableValue = ShortTable.values[endLength % ShortTable.values.length];
      // The mask is twice endKey plus the position times endStep, XORed with the cycling table
      // entry and then added to the character code. At position 0 it is 2*endKey XOR the first
      // entry.
      int mask = endKey + endKey + endLength * endStep;
      endChars[endLength] = codec.charFor((mask ^ tableValue) + codec.codeOf(ch));
      endLength++;
    }
    return androidx.activity.b_2.n(builder, label, new String(endChars, 0, endLength));
  }
}
