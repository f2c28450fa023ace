/*
 * Wraps a required CipherWrapper as a tag. Two holders are equal when Objects2.areEqual accepts
 * their wrapped values, the hash comes from the wrapper's cipher field, and the text form is a
 * decoded prefix, then the wrapper, then a decoded suffix.
 */
package model.tag;

import app.auth7.CipherWrapper;

import app.util3.Objects2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

/**
 A tag that holds a value.
 */
public final class ValueHolder extends TagBase {

  /**
   The value held by this tag.
   */
  public final CipherWrapper source;

  /**
   @param source The value held by this tag, checked for null.
   */
  public ValueHolder(CipherWrapper source) {
    int seed = SeedProvider.getSeedInt();
    // The null-check message is decoded from keys taken from a fresh seed before the check runs,
    // so the field is assigned only after the check has been passed.
    Objects2.checkNotNull(source, ByteOps.decodeChars("", (short) (~2199 & seed | ~seed & 0x897), (short) (SeedProvider.getSeedInt() ^ 0x694e)));
    this.source = source;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ValueHolder)) {
      return false;
    }
    ValueHolder that = (ValueHolder) other;
    // Equality compares the wrapped values rather than their identity.
    if (!(Objects2.areEqual(this.source, that.source))) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is taken from the wrapper's cipher field, not from the wrapper object itself.
    return this.source.cipher.hashCode();
  }

  @Override
  public final String toString() {
    int seed = MersenneRandom.nextInt();
    // base and step are 16-bit keys, each mixed from a fresh random draw and a fixed mask, and
    // together they set each character's offset.
    short base = (short) (~-10451 & seed | ~seed & ~0x28d2);
    int stepSeed = MersenneRandom.nextInt();
    short step = (short) ((stepSeed | 0xfffff8c0) & (~stepSeed | ~-1856));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    // Decodes the prefix character by character.
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.ofCode(ch);
      int code = codec.codeOf(ch);
      short key = ShortTable.entries[i % ShortTable.entries.length];
      // Position i is offset by base + base + i * step, then XOR'd with a table entry that cycles
      // with i, before the codec maps it back.
      int shift = (base + base + i * step) ^ key;
      codes[i] = codec.transform(shift + code);
      i++;
    }
    // Only the first i decoded code points form the prefix.
    String prefix = new String(codes, 0, i);
    return new StringBuilder(prefix).append(this.source).append(AppBootstrap.decodeShiftedString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe169))).toString();
  }
}
