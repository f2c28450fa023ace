/*
 * Carries a section, two boolean flags, an indexed entry and an optional scoped reference as an
 * immutable payload that extends Header. Equality compares the five fields in declaration order,
 * and the hash combines them with the usual 31-multiplier scheme. toString interleaves each field
 * with a label string built at call time by shifting character codes with seed-derived keys.
 * extraIn is the only field the hash treats as possibly null.
 */
package app.messaging4;

import app.clause.Section;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.message.IndexedEntry;

import app.util3.Objects2;

import app.payload.Header;

/**
 * Payload holding a section, two flags, an entry and an optional scoped
 * reference.
 */
public final class PayloadEnvelope extends Header {
  /** Section. */
  public final Section key;

  /** First flag. */
  public final boolean enabledIn;

  /** Second flag. */
  public final boolean visibleIn;

  /** Entry. */
  public final IndexedEntry ownerRefIn;

  /** Optional scoped reference. */
  public final ScopedRef extraIn;

  /**
   * new instance.
   * @param keyIn section
   * @param enabled first flag
   * @param visible second flag
   * @param ownerRef entry
   * @param extra optional scoped reference
   */
  public PayloadEnvelope(final Section keyIn,
                         final boolean enabled,
                         final boolean visible,
                         final IndexedEntry ownerRef,
                         final ScopedRef extra) {
    // Values are stored as given with no null checks; hashCode later dereferences key and
    // ownerRefIn directly, so those two need to be non-null for the object to be hashed.
    this.key = keyIn;
    this.enabledIn = enabled;
    this.visibleIn = visible;
    this.ownerRefIn = ownerRef;
    this.extraIn = extra;
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof PayloadEnvelope)) {
      return false;
    }
    final PayloadEnvelope that = (PayloadEnvelope) object;
    // Objects2.areEqual is used for the reference fields, while the flags use plain != since they
    // are primitives; the first mismatch returns false.
    if (!
    Objects2.areEqual
      (key, that.key)) {
      return false;
    }
    if (
      enabledIn != that.enabledIn) {
      return false;
    }
    if (
      visibleIn != that.visibleIn) {
      return false;
    }
    if (!
    Objects2.areEqual
      (ownerRefIn, that.ownerRefIn)) {
      return false;
    }
    if (!
    Objects2.areEqual
      (extraIn, that.extraIn)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is built as 31 * hash + field for each field in order, with flags counted as 1 or
    // 0; for a key hash of 1, enabledIn true and visibleIn false, the running value is 1, then 32,
    // then 992 before ownerRefIn and extraIn are folded in.
    int hash = key.hashCode();
    hash = 31 * hash + (enabledIn ? 1 : 0);
    hash = 31 * hash + (visibleIn ? 1 : 0);
    hash = 31 * hash + ownerRefIn.hashCode();
    // A null extraIn contributes 0 instead of being dereferenced.
    hash = 31 * hash + (
      extraIn == null ? 0 : extraIn.hashCode());
    return hash;
  }

  @Override
  public String toString() {
    // Every label is produced the same way: keys are taken from a seed source and narrowed to 16
    // bits, then each character code from the cursor is shifted by an amount that depends on the
    // keys and its position before CharCodec maps it back.
    final int seed1 = MersenneRandom.seed();
    final short key1 = (short) (~-23459 & seed1 | ~seed1 & ~0x5ba2);
    final int seed2 = MersenneRandom.seed();
    final short key2 = (short) ((seed2 | 0xfffff0e3) & (~seed2 | ~-3869));
    final int[] codes1 = new int["".length()];
    final CharCursor cursor1 = new CharCursor("");
    int index1 = 0;
    while (cursor1.hasNext()) {
      final int code = cursor1.next();
      final CharCodec codec = CharCodec.forCode(code);
      final short tableValue = ShortTable.VALUES[index1 % ShortTable.VALUES.length];
      // The shift for this label mixes twice key1, the index times key2, and a ShortTable entry
      // chosen cyclically by index, so the table wraps when the label is longer than it.
      final int mask = (key1 + key1 + index1 * key2) ^ tableValue;
      codes1[index1] = codec.fromValue(mask + codec.toValue(code));
      index1++;
    }
    // This label goes first, followed by the section through its own string form.
    final StringBuilder builder = new StringBuilder(new String(codes1, 0, index1)).append(key);

    final int seed3 = SeedSourceF.seed();
    final short key3 = (short) ((seed3 | 0xffff8f18) & (~seed3 | ~-28904));
    final int[] codes2 = new int["".length()];
    final CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      final int code = cursor2.next();
      final CharCodec codec = CharCodec.forCode(code);
      // Subtracting key3 plus the index means the same source character maps to a different result
      // at each position.
      codes2[index2] = codec.fromValue(codec.toValue(code) - (key3 + index2));
      index2++;
    }
    builder.append(new String(codes2, 0, index2)).append(enabledIn);

    final int seed4 = RandomSource2.seed();
    final short key4 = (short) (~-15219 & seed4 | ~seed4 & ~0x3b72);
    final int seed5 = RandomSource2.seed();
    final short key5 = (short) ((seed5 | 0xffff84ac) & (~seed5 | ~-31572));
    final int[] codes3 = new int["".length()];
    final CharCursor cursor3 = new CharCursor("");
    int index3 = 0;
    while (cursor3.hasNext()) {
      final int code = cursor3.next();
      final CharCodec codec = CharCodec.forCode(code);
      codes3[index3] = codec.fromValue(codec.toValue(code) - (key4 + index3) - key5);
      index3++;
    }
    builder.append(new String(codes3, 0, index3)).append(visibleIn);

    final int seed6 = SeedSourceF.seed();
    final short key6 = (short) (~-23816 & seed6 | ~seed6 & ~0x5d07);
    final int[] codes4 = new int["".length()];
    final CharCursor cursor4 = new CharCursor("");
    int index4 = 0;
    while (cursor4.hasNext()) {
      final int code = cursor4.next();
      final CharCodec codec = CharCodec.forCode(code);
      // Here key6 is added three times rather than combined with a second key, unlike the other
      // labels.
      codes4[index4] = codec.fromValue(codec.toValue(code) - (key6 + key6 + key6 + index4));
      index4++;
    }
    builder.append(new String(codes4, 0, index4)).append(ownerRefIn);

    final int seed7 = SeedSourceD.seed();
    final short key7 = (short) (~-19442 & seed7 | ~seed7 & ~0x4bf1);
    final int[] codes5 = new int["".length()];
    final CharCursor cursor5 = new CharCursor("");
    int index5 = 0;
    while (cursor5.hasNext()) {
      final int code = cursor5.next();
      final CharCodec codec = CharCodec.forCode(code);
      // Here the index is XORed with key7 instead of added, so consecutive positions do not shift
      // by steps of one.
      codes5[index5] = codec.fromValue(codec.toValue(code) - (index5 ^ key7));
      index5++;
    }
    // StringBuilder.append(Object) writes "null" when extraIn is absent, so the optional field
    // never breaks toString.
    builder.append(new String(codes5, 0, index5)).append(extraIn);

    final int seed8 = RandomSource.seed();
    final short key8 = (short) (~-31374 & seed8 | ~seed8 & ~0x7a8d);
    final int[] codes6 = new int["".length()];
    final CharCursor cursor6 = new CharCursor("");
    int index6 = 0;
    while (cursor6.hasNext()) {
      final int code = cursor6.next();
      final CharCodec codec = CharCodec.forCode(code);
      codes6[index6] = codec.fromValue((key8 ^ index6) + codec.toValue(code));
      index6++;
    }
    builder.append(new String(codes6, 0, index6));
    // The final label closes the text after the last field.
    return builder.toString();
  }
}
