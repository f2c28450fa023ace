/*
 * Immutable value object bundling a level, a BalanceType mode, a name, two flags and a Category
 * source. equals and hashCode both cover all six fields in the same order; mode and source are
 * compared by identity, while name goes through Equality.areEqual. toString interleaves
 * runtime-decoded labels with each field value, producing prefix, level, mode, name, enabled,
 * hidden and source in turn, then a closing suffix.
 */
package app.autopay5;

import app.model11.BalanceType;
import category.Category;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import strings.TextUnscrambler;
import util.Equality;

public final class Options2 extends Base {

  public final int level;
  public final BalanceType mode;
  public final String name;
  public final boolean enabled;
  public final boolean hidden;
  public final Category source;

  public Options2(int level, BalanceType mode, String name, boolean enabled, boolean hidden, Category source) {
    this.level = level;
    this.mode = mode;
    this.name = name;
    this.enabled = enabled;
    this.hidden = hidden;
    this.source = source;
  }

  @Override
  public final boolean equals(Object O) {
    if (this == O) {
      return true;
    }
    if (!(O instanceof Options2)) {
      return false;
    }
    Options2 that = (Options2) O;
    if (!(level == that.level)) {
      return false;
    }
    if (mode != that.mode) {
      return false;
    }
    if (!Equality.areEqual(name, that.name)) {
      return false;
    }
    if (!(enabled == that.enabled)) {
      return false;
    }
    if (!(hidden == that.hidden)) {
      return false;
    }
    // Reference comparison: only the same Category instance, or both null, matches.
    return source == that.source;
  }

  @Override
  public final int hashCode() {
    // Hash follows the multiply-by-31 scheme: with level 2 the running value starts at 62, and
    // each later field is added before the next multiplication.
    int result = Integer.hashCode(level) * 31;
    result = (mode.hashCode() + result) * 31;
    result = StringTables.combine(name, result, 31);
    // Flags add 1 when true and 0 when false, so enabled=true adds 1 before the multiply.
    result = (result + (enabled ? 1 : 0)) * 31;
    result = (result + (hidden ? 1 : 0)) * 31;
    // A null source contributes 0, unlike mode, whose hashCode is called directly and so must be
    // non-null.
    return result + (source == null ? 0 : source.hashCode());
  }

  @Override
  public final String toString() {
    // each label is decoded character by character with a key derived at runtime
    short prefixKey = (short) (SeedProvider.getSeedInt() ^ 0x2e55);
    int[] prefixChars = new int["".length()];
    CharCursor prefixCursor = new CharCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int ch = prefixCursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Each prefix character is shifted back by prefixKey plus its index.
      prefixChars[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixLength));
      prefixLength++;
    }
    StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength));
    builder.append(level);
    short modeOffsetKey = (short) (SeedSourceF.seedValue() ^ 0xffff9e67);
    short modeShiftKey = (short) (SeedSourceF.seedValue() ^ 0xffffe4cb);
    int[] modeChars = new int["".length()];
    CharCursor modeCursor = new CharCursor("");
    int modeLength = 0;
    while (modeCursor.hasNext()) {
      int ch = modeCursor.next();
      CharCodec codec = CharCodec.of(ch);
      // The mode label subtracts the offset key plus the index, then the shift key as well.
      modeChars[modeLength] = codec.fromCode(codec.toCode(ch) - (modeOffsetKey + modeLength) - modeShiftKey);
      modeLength++;
    }
    builder.append(new String(modeChars, 0, modeLength));
    builder.append(mode);
    short nameKey = (short) (PcgRandom.getInt() ^ 0xfffff633);
    int[] nameChars = new int["".length()];
    CharCursor nameCursor = new CharCursor("");
    int nameLength = 0;
    while (nameCursor.hasNext()) {
      int ch = nameCursor.next();
      CharCodec codec = CharCodec.of(ch);
      // The name label subtracts three times nameKey plus the index.
      nameChars[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameKey + nameKey + nameLength));
      nameLength++;
    }
    builder.append(new String(nameChars, 0, nameLength));
    builder.append(name);
    // The labels before enabled, hidden and source are decoded by helper methods, each with its
    // own runtime-derived key.
    builder.append(ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa3d7)));
    builder.append(enabled);
    builder.append(NetProbe.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffff8146)));
    builder.append(hidden);
    builder.append(TextUnscrambler.decodeString("", (short) (SeedSourceF.seedValue() ^ 0xffffcb87)));
    builder.append(source);
    short suffixKey = (short) (RandomSource2.nextInt() ^ 0xffffa198);
    int[] suffixChars = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixLength = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Unlike the other labels, the suffix adds twice suffixKey plus the index to each code
      // instead of subtracting.
      suffixChars[suffixLength] = codec.fromCode(suffixKey + suffixKey + suffixLength + codec.toCode(ch));
      suffixLength++;
    }
    builder.append(new String(suffixChars, 0, suffixLength));
    return builder.toString();
  }
}
