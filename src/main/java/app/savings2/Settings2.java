/*
 * Settings2 is an immutable record of owner, name, handle and entry with value equality. It also
 * has a copy helper that merges fields from an existing instance under a bit mask. copy checks the
 * chosen owner for null, but the constructor accepts any arguments. hashCode needs a non-null
 * owner but tolerates nulls in the other three fields.
 */
package app.savings2;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import annotation.values.AccountRef;
import app.util3.Codec;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class Settings2 {
  public static final Settings2 EMPTY;

  public final BalanceHeader owner;

  public final String name;

  public final AccountRef handle;

  public final Version entry;

  static  {
    // EMPTY's owner comes from a static call run once at class initialization. Its hashCode works
    // because only owner is dereferenced there, while name, handle and entry stay null.
    LabeledConfig config = com.launchdarkly.sdk.m_2.a();
    EMPTY = new Settings2(config, null, null, null);
  }

  public Settings2(BalanceHeader owner, String name, AccountRef handle, Version entry) {
    super();
    this.owner = owner;
    this.name = name;
    this.handle = handle;
    this.entry = entry;
  }

  /** Copies source; each set bit of mask (1, 2, 4, 8) takes that field from source instead of the argument. */
  public static Settings2 copy(Settings2 source, BalanceHeader owner, String name, AccountRef handle, Version entry, int mask) {
    // -1 - x is ~x, so -1 - (-1 - mask | -1 - 1) is ~(~mask | ~1), which is mask & 1. The next two
    // tests check bits 2 and 4 the same way, and bit 8 is tested directly. For mask 5, owner and
    // handle come from source while name and entry keep the arguments.
    if (-1 - (-1 - mask | -1 - 1) != 0) {
      owner = source.owner;
    }
    if (-1 - (-1 - mask | -1 - 2) != 0) {
      name = source.name;
    }
    if (-1 - (-1 - mask | -1 - 4) != 0) {
      handle = source.handle;
    }
    if ((mask & 8) != 0) {
      entry = source.entry;
    }
    short offset = (short) (SeedSourceF.getSeed() ^ 0xffffe8a6);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      int value = codec.toIndex(ch);
      short tableValue = ShortTable.table[index % ShortTable.table.length];
      // shift is 2*offset + index, and (tableValue | shift) & (~tableValue | ~shift) is their XOR,
      // which is added to the character's index. With offset 2 and index 1, shift is 5.
      int shift = (offset & offset) + (offset | offset) + index;
      codes[index] = codec.fromIndex(((tableValue | shift) & (~tableValue | ~shift)) + value);
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    // The check runs after merging, so it tests whichever owner was chosen. A null owner argument
    // passes when bit 1 selects source.owner, which must then be non-null.
    Codec.requireNonNull(owner, new String(codes, 0, index));
    return new Settings2(owner, name, handle, entry);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Settings2)) return false;
    Settings2 rhs = (Settings2)other;
    if (!Codec.areEqual(owner, rhs.owner)) return false;
    if (!Codec.areEqual(name, rhs.name)) return false;
    if (!Codec.areEqual(handle, rhs.handle)) return false;
    if (!Codec.areEqual(entry, rhs.entry)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // owner is hashed without a null check, while the other three fields fall back to 0 in the
    // usual 31-multiplier chain.
    int result = owner.hashCode();
    result = 31 * result + (name == null ? 0 : name.hashCode());
    result = 31 * result + (handle == null ? 0 : handle.hashCode());
    result = 31 * result + (entry == null ? 0 : entry.hashCode());
    return result;
  }

  @Override
  public String toString() {
    int seed;
    // The output order is prefix, owner, loop segment, name, separator, handle, separator, entry,
    // loop suffix. Each decoded piece gets fresh seed-derived keys.
    StringBuilder builder = new StringBuilder(SignatureUtils.decodeKeyed("",
        (short) (~-25368 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0x6317), (short) (SlotStore.getIntHashSeed() ^ 0xffffbe4a))).append(owner);
    int seed1 = SeedSourceF.getSeed();
    short offset = (short) ((seed1 | 0xffff80af) & (~seed1 | ~-32593));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      int value = codec.toIndex(ch);
      // The carry loop doubles offset, so each index drops by 2*offset + index. Offset 4 at index
      // 3 lowers it by 11.
      int shift = offset;
      int carry = offset;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      codes[index] = codec.fromIndex(value - (shift + index));
      int indexCarry = 1;
      while (indexCarry != 0) {
        int sum = index ^ indexCarry;
        indexCarry = (index & indexCarry) << 1;
        index = sum;
      }
    }
    StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(name);
    int seed2 = SeedSourceF.getSeed();
    StringBuilder builder2 = builder1.append(ProbeUtil.decode("",
        (short) (~-12440 & seed2 | ~seed2 & ~0x3097))).append(this.handle);
    short key = (short) (RandomSource.nextInt2() ^ 0xfffff644);
    int seed3 = RandomSource.nextInt2();
    StringBuilder builder3 = builder2.append(ArchiveUtils.decodeKeyed("", key,
        (short) (~-4928 & seed3 | ~seed3 & ~0x133f))).append(entry);
    int seed4 = SeedProvider.getSeedInt();
    short suffixOffset = (short) (~31587 & seed4 | ~seed4 & 0x7b63);
    short suffixShift = (short) (SeedProvider.getSeedInt() ^ 0x134e);
    int[] suffixCodes = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixIndex = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int value = codec.toIndex(ch);
      int shift = suffixOffset;
      int carry = suffixIndex;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      // shift is suffixOffset + suffixIndex from the carry loop, and (shift & value) + (shift |
      // value) equals shift + value. The index therefore becomes value + suffixOffset +
      // suffixIndex - suffixShift.
      suffixCodes[suffixIndex] = codec.fromIndex((shift & value) + (shift | value) - suffixShift);
      suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
    }
    return builder3.append(new String(suffixCodes, 0, suffixIndex)).toString();
  }
}
