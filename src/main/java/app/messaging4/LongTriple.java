/*
 * Holds three long values as an immutable value object whose equality, hash and text form are all
 * built from the same three fields. equals checks each field pair through LongUtil.isEqual,
 * hashCode folds the fields in first-to-last order with a factor of 31, and toString joins the
 * formatted fields with separator strings computed at call time from seed-derived keys.
 */
package app.messaging4;

import app.codec4.LongUtil;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

import app.compose.screens.StringTables;

/**
 * Three long values.
 */
public final class LongTriple {
  /** First value. */
  public final long firstId;

  /** Second value. */
  public final long secondId;

  /** Third value. */
  public final long thirdId;

  /**
   * new instance.
   * @param firstIdIn first value
   * @param secondIdIn second value
   * @param thirdIdIn third value
   */
  public LongTriple(final long firstIdIn, final long secondIdIn,
      final long thirdIdIn) {
    // Fields are final and set once here with no validation, so any long, including zero and
    // negative values, is accepted.
    this.firstId = firstIdIn;
    this.secondId = secondIdIn;
    this.thirdId = thirdIdIn;
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof LongTriple)) {
      return false;
    }
    final LongTriple that = (LongTriple) object;
    // Fields are compared in declaration order and the method returns false at the first pair
    // LongUtil.isEqual rejects, so later fields are not inspected.
    if (!
    LongUtil.isEqual(
        firstId, that.firstId)) {
      return false;
    }
    if (!
    LongUtil.isEqual(
        secondId, that.secondId)) {
      return false;
    }
    if (!
    LongUtil.isEqual(
        thirdId, that.thirdId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int seed = LongUtil.hashSeed;

    // Hash starts from the first field times 31; for firstId 5, Long.hashCode gives 5 and hash
    // becomes 155 before StringTables.hashLong folds in the second field with the same factor.
    int hash = Long.hashCode(firstId) * 31;
    hash = StringTables.hashLong(secondId, hash, 31);
    // The third field is added without a further multiply, so changing only thirdId shifts the
    // hash by the difference of its Long.hashCode values; int overflow simply wraps.
    hash = Long.hashCode(thirdId) + hash;

    return hash;
  }

  @Override
  public String toString() {
    // Each field is formatted once up front so the separators below can be built independently and
    // joined in one pass.
    final String firstStr = LongUtil.format(firstId);
    final String secondStr = LongUtil.format(secondId);
    final String thirdStr = LongUtil.format(thirdId);

    final int seed1 = RandomSource.seed();
    // The key is a bitwise mix of a fresh seed with a constant, narrowed to 16 bits by the short
    // cast; key1 and key2, together with the character index, shift each code of the prefix.
    final short key1 = (short) (~-31860 & seed1 | ~seed1 & ~0x7c73);
    final int seed2 = RandomSource.seed();
    final short key2 = (short) ((seed2 | 0xffff99d4) & (~seed2 | ~-26156));
    final int[] codes1 = new int["".length()];
    final CharCursor cursor1 = new CharCursor("");
    int index1 = 0;
    while (cursor1.hasNext()) {
      final int code = cursor1.next();
      final CharCodec codec = CharCodec.forCode(code);
      final int shifted = key1 + index1 + codec.toValue(code);
      codes1[index1] = codec.fromValue(shifted + key2);
      index1++;
    }
    // Only the first index1 codes are used, so the string length matches the number of characters
    // the cursor produced.
    final String prefix = new String(codes1, 0, index1);

    final int seed3 = SeedProvider.seed();
    final short key3 = (short) ((seed3 | 0x5c4d) & (~seed3 | ~23629));
    final int[] codes2 = new int["".length()];
    final CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      final int code = cursor2.next();
      final CharCodec codec = CharCodec.forCode(code);
      codes2[index2] = codec.fromValue(codec.toValue(code) - (key3 + key3 + index2));
      index2++;
    }
    final String firstSeparator = new String(codes2, 0, index2);

    final int seed4 = PcgRandom.seed();
    final short key4 = (short) ((seed4 | 0xffffb06c) & (~seed4 | ~-20372));
    final int[] codes3 = new int["".length()];
    final CharCursor cursor3 = new CharCursor("");
    int index3 = 0;
    while (cursor3.hasNext()) {
      final int code = cursor3.next();
      final CharCodec codec = CharCodec.forCode(code);
      final short tableValue = ShortTable.VALUES[index3 % ShortTable.VALUES.length];
      codes3[index3] = codec.fromValue(codec.toValue(code) - ((key4 + index3) ^ tableValue));
      index3++;
    }

    // Output order is prefix, first field, first separator, second field, then the third computed
    // separator; the next call appends the third field and a final decoded suffix.
    final StringBuilder builder = androidx.activity.b_2.s(prefix, firstStr,
        firstSeparator, secondStr, new String(codes3, 0, index3));
    final int seed5 = SeedSourceF.seed();
    return androidx.activity.b_2.n(builder, thirdStr,
        SignatureUtils.decode("", (short) ((seed5 | 0xffffe4b7) & (~seed5 | ~-6985)),
        (short) (SeedSourceF.seed() ^ 0xffffb2f9)));
  }
}
