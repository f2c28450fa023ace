/*
 * Pairs a String key with a UserConfig payload as an immutable value. The constructor passes key
 * to Objects2.checkParameterNotNull before storing both fields. equals and hashCode use both
 * fields, and toString places a decoded piece before each field and another after the payload.
 */
package app.model27;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class Credential {
  public final String key;

  public final UserConfig payload;

  public Credential(final String key, final UserConfig payload) {
    super();
    int seed = RandomSource.seed();
    int seed1 = RandomSource.seed();
    // The check's label is built from two seed-derived shorts. Only key goes through this check,
    // while hashCode also dereferences payload directly.
    Objects2.checkParameterNotNull(key,
        ByteStreams.decodeWithStep("", (short) ((seed | 0xfffff81f) & (~seed | ~-2017)),
            (short) ((seed1 | 0xffffca6f) & (~seed1 | ~-13713))));
    this.key = key;
    this.payload = payload;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Credential)) {
      return false;
    }
    Credential other = (Credential) o;
    if (!Objects2.areEqual(this.key, other.key)) {
      return false;
    } else if (!Objects2.areEqual(this.payload, other.payload)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // The loop adds shifted to hash bit by bit, so the result is key.hashCode() * 31 +
    // payload.hashCode(). For a key hash of 2 and a payload hash of 5 this gives 62 + 5 = 67.
    int shifted = this.key.hashCode() * 31;
    int hash = this.payload.hashCode();
    // Bitwise addition of the two parts
    while (shifted != 0) {
      int partial = hash ^ shifted;
      shifted = (hash & shifted) << 1;
      hash = partial;
    }
    return hash;
  }

  @Override
  public final String toString() {
    // Field labels are stored encoded and decoded on demand.
    int seed;
    StringBuilder builder = new StringBuilder(AppBootstrap.decode("",
        (short) (~-19777 & (seed = SeedSourceD.seed()) | ~seed & ~0x4d40))).append(key);
    int seed1 = SeedProvider.seed();
    short base = (short) (~15676 & seed1 | ~seed1 & 0x3d3c);
    short step = (short) (SeedProvider.seed() ^ 0x1d6d);
    int[] codePoints = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCode(ch);
      // Each code point is lowered by base plus its index and then by step. At index 3 with base
      // 10 and step 2 the drop is 15.
      codePoints[length] = codec.transform(codec.measure(ch) - (base + length) - step);
      length++;
    }
    return builder.append(new String(codePoints, 0, length)).append(payload)
        .append(CheckUtils.decode("", (short) (PcgRandom.seed() ^ 0xffff930a)))
        .toString();
  }
}
