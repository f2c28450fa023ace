/*
 * Holds an entry made of an ErrorCode2 kind, a HeaderKind mode and an Integer count that may be
 * null. equals and hashCode combine all three fields in a fixed order. toString interleaves each
 * field with a separator that is decoded at call time, in the order kind, mode, count.
 */
package app.model22;

import app.model27.ErrorCode2;
import app.model27.HeaderKind;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

/**
 * Entry with a kind, a mode and an optional count.
 */
public final class KeyedEntry {
  public final ErrorCode2 kind;

  public final HeaderKind mode;

  public final Integer count;

  public KeyedEntry(ErrorCode2 kind, HeaderKind mode, Integer count) {
    this.kind = kind;
    this.mode = mode;
    this.count = count;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof KeyedEntry)) return false;
    final KeyedEntry that = (KeyedEntry) other;
    // kind and mode are compared with ==, which matches value equality only when each value has a
    // single instance. count goes through areEqual because two equal boxed Integers can be
    // distinct objects.
    return this.kind == that.kind && this.mode == that.mode && Objects2.areEqual(count, that.count);
  }

  @Override public int hashCode() {
    // The kind hash is multiplied by 31 inside the conditional and again below. For kind hash 1,
    // mode hash 2 and count 3, the result is 31, then (31 + 2) * 31 = 1023, then 1026.
    int result = kind == null ? 0 : kind.hashCode() * 31;
    result = (result + (mode == null ? 0 : mode.hashCode())) * 31;
    // A null count adds 0, the same as Integer 0, so those two entries share a hash but are still
    // unequal.
    result = result + (count == null ? 0 : count.hashCode());
    return result;
  }

  @Override public String toString() {
    int seed;
    int seed1;
    StringBuilder builder = new StringBuilder(ByteCodec.decode("",
        (short) (((seed = MersenneRandom.seed()) | 0xffffb4eb) & (~seed | ~-19221)),
        (short) (~-3239 & (seed1 = MersenneRandom.seed()) | ~seed1 & ~0xca6))).append(kind);
    int seed2 = RandomSource.seed();
    StringBuilder builder1 = builder.append(CheckUtils.decode("",
        (short) ((seed2 | 0xffffe0f4) & (~seed2 | ~-7948)))).append(mode);
    short key = (short) (SeedProvider.seed() ^ 0x59f2);
    int[] middle = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Each code is shifted down by key XOR index, so the same source character decodes
      // differently at each position.
      middle[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
      // (i & 1) + (i | 1) is i + 1.
      index = (index & 1) + (index | 1);
    }
    StringBuilder builder2 = builder1.append(new String(middle, 0, index)).append(this.count);
    int seed3 = RandomSource2.seed();
    return builder2.append(NetProbe.unmask("", (short) ((seed3 | 0xffffc1ac) & (~seed3 | ~-15956)))).toString();
  }
}
