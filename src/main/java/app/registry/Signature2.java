/*
 * Immutable description made of a title, the shared ColorScheme.COLOR_SCHEME list as tags, a
 * caller-supplied values list, and a flag. The constructor checks the title with
 * Objects2.requireText, using a message built from SeedProvider and ShortTable keys. equals and
 * hashCode cover all four fields. toString joins the fields with separator texts drawn from
 * several seed sources.
 */
package app.registry;

import java.util.List;

import app.collections.ColorScheme;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntConstants;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Signature2 {
  public final String title;
  public final List tags;
  public final List values;
  /**
   * Always true, because the constructor sets it and nothing else assigns it.
   */
  public final boolean nullable;

  public Signature2(final String title, final List values) {
    ColorScheme scheme = ColorScheme.COLOR_SCHEME;
    int seed = SeedProvider.getSeedInt();
    // (seed | c) & (~seed | ~c) is seed XOR c, so the key is the SeedProvider value XOR a
    // constant.
    short key = (short) ((seed | 0x47b9) & (~seed | ~18361));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.toValue(code);
      // The mask cycles through ShortTable.TABLE, taking index modulo the table length.
      short mask = ShortTable.TABLE[index % ShortTable.TABLE.length];
      int shift = key + index;
      // (m | s) & (~m | ~s) is m XOR s, so with mask 6 and shift 3 the code drops by 5.
      codes[index] = codec.fromValue(value - ((mask | shift) & (~mask | ~shift)));
      index++;
    }
    // The title is checked before any field is assigned, so a failing check leaves no partly built
    // object.
    Objects2.requireText(title, new String(codes, 0, index));
    this.title = title;
    // tags ignores the constructor arguments and always refers to the shared list.
    this.tags = scheme;
    this.values = values;
    this.nullable = true;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Signature2)) {
      return false;
    }
    final Signature2 other = (Signature2) o;
    if (!Objects2.equal(title, other.title)) {
      return false;
    }
    if (!Objects2.equal(tags, other.tags)) {
      return false;
    }
    if (!Objects2.equal(values, other.values)) {
      return false;
    }
    return nullable == other.nullable;
  }

  @Override
  public final int hashCode() {
    int result = title.hashCode();
    result = result * 31;
    // Folds tags and then values into the running result through StringTables.hashMixList, passing
    // 31 as the multiplier argument.
    result = StringTables.hashMixList(tags, result, 31);
    result = StringTables.hashMixList(values, result, 31);
    // The flag adds 1 to the hash when true and 0 when false.
    int c = nullable ? 1 : 0;
    result += c;
    return result;
  }

  @Override
  public final String toString() {
    int seed = RandomSource.nextInt2();
    short key = (short) (~-8105 & seed | ~seed & ~0x1fa8);
    int seed1 = RandomSource.nextInt2();
    short offset = (short) (~-6156 & seed1 | ~seed1 & ~0x180b);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.forCode(code);
      // Each code drops by key + index, written (k & i) + (k | i), and then offset is added back;
      // with key 10, offset 4 and index 1, the code shifts by -7.
      int value = codec.toValue(code) - ((key & index) + (key | index));
      codes[index] = codec.fromValue((value & offset) + (value | offset));
      index++;
    }
    String prefix = new String(codes, 0, index);
    StringBuilder builder = new StringBuilder(prefix).append(title);
    int seed2 = IntConstants.get();
    int seed3 = IntConstants.get();
    // The separators come from the ByteOps, ByteStreams and AppBootstrap helpers, each given keys
    // mixed from IntConstants or SeedSourceF; the output order is prefix, title, separator, tags,
    // separator, values, separator, nullable, then the suffix.
    StringBuilder builder1 = builder.append(ByteOps.decodePair("",
        (short) ((seed2 | 0xffffd25c) & (~seed2 | ~-11684)), (short) (~-5911 & seed3 | ~seed3 & ~0x1716))).append(tags);
    int seed4 = SeedSourceF.current();
    int seed5 = SeedSourceF.current();
    StringBuilder builder2 = builder1.append(ByteStreams.decodeWith("",
        (short) (~-7905 & seed4 | ~seed4 & ~0x1ee0), (short) ((seed5 | 0xffffe8d4) & (~seed5 | ~-5932)))).append(values)
        .append(AppBootstrap.decodeText("", (short) (IntConstants.get() ^ 0xffffe46b))).append(nullable);
    int seed6 = RandomSource2.getInt();
    short key6 = (short) ((seed6 | 0xffffb346) & (~seed6 | ~-19642));
    int seed7 = RandomSource2.getInt();
    short key7 = (short) (~-26873 & seed7 | ~seed7 & ~0x68f8);
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int index1 = 0;
    while (cursor1.hasNext()) {
      int code = cursor1.next();
      CharCodec codec = CharCodec.forCode(code);
      // Each code drops by key6 + index1 + key7; with keys 2 and 3 at index1 4, the code drops by
      // 9.
      codes1[index1] = codec.fromValue(codec.toValue(code) - (key6 + index1) - key7);
      int carry = 1;
      while (carry != 0) {
        int sum = index1 ^ carry;
        carry = (index1 & carry) << 1;
        index1 = sum;
      }
    }
    return builder2.append(new String(codes1, 0, index1)).toString();
  }
}
