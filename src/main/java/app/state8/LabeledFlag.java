/*
 * Immutable value event that pairs a non-null title with a boolean flag. The constructor rejects a
 * null title before it assigns either field, so hashCode can call title.hashCode without a guard.
 * equals and hashCode use exactly these two fields, so equal flags always hash alike. toString
 * places the title and flag between pieces of text that are decoded at run time. ProviderFactory
 * routes these events to a MessagingProvider of kind 1.
 */
package app.state8;

import app.reflect2.CharCodec;
import app.reflect2.SeedSourceF;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.LineSplitter;
import app.util3.Objects2;
import app.coroutine.Lists;

public final class LabeledFlag extends Lists {
  public final String title;

  public final boolean enabled;

  public LabeledFlag(String title, boolean enabled) {
    super();

    // The null-check message is built at run time: each character of the source text goes through
    // its CharCodec with a key derived from SeedSourceF.
    int seed = SeedSourceF.seed();
    short key = (short) (~-23891 & seed | ~seed & ~0x5d52);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      chars[index] = codec.fromCode(key + key + key + index + code);
      index++;
    }
    // This check fails before any field is set, so no instance ever holds a null title.
    Objects2.checkNotNull(title, new String(chars, 0, index));

    this.title = title;

    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof LabeledFlag)) {
      return false;
    }

    LabeledFlag other = (LabeledFlag) o;

    if (!Objects2.equal(this.title, other.title)) {
      return false;
    }

    if (this.enabled != other.enabled) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // This uses the usual multiply-by-31 combination, with the title hash first and then 1 or 0
    // for enabled. For example, a title hash of 5 with enabled true gives 31*5+1 = 156.
    int p = 31;

    int c = 0;

    c = p * c + this.title.hashCode();

    c = p * c + (this.enabled ? 1 : 0);

    return c;
  }

  @Override
  public String toString() {
    int seed = PcgRandom.seed();
    short key = (short) (~-6960 & seed | ~seed & ~0x1b2f);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // The mix value cycles through ShortTable by index, so the shift applied to each character
      // depends on its position.
      short mix = ShortTable.values[index % ShortTable.values.length];
      chars[index] = codec.fromCode((mix ^ (key + key + index)) + code);
      index++;
    }
    // The output order is prefix, title, separator, enabled, suffix, and each literal piece is
    // decoded separately with its own key.
    StringBuilder builder = new StringBuilder(new String(chars, 0, index)).append(this.title);

    int separatorSeed = SeedSourceF.seed();
    int separatorSeed2 = SeedSourceF.seed();
    builder.append(LineSplitter.decode("",
            (short) ((separatorSeed | 0xffffc1aa) & (~separatorSeed | ~-15958)),
            (short) ((separatorSeed2 | 0xffffe2ce) & (~separatorSeed2 | ~-7474))))
        .append(this.enabled);

    int suffixSeed = SeedSourceF.seed();
    short suffixKey = (short) (~-6224 & suffixSeed | ~suffixSeed & ~0x184f);
    int[] suffixChars = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixIndex = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      suffixChars[suffixIndex] = codec.fromCode(code - (suffixKey + suffixKey + suffixIndex));
      suffixIndex++;
    }
    return builder.append(new String(suffixChars, 0, suffixIndex)).toString();
  }}
