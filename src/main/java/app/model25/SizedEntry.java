/*
 * Immutable Outcome holding a nullable Long value and a ResultStatus, returned by getValue and
 * getStatus. Equality needs the same key under Objects2.areEqual and the identical status
 * reference. hashCode adds 31 times the key hash, or 0 for a null key, to the status hash.
 * toString interleaves three texts built at run time with the key and the status.
 */
package app.model25;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class SizedEntry extends Outcome {

  /**
   * May be null; hashCode maps a null key to 0.
   */
  public final Long key;

  /**
   * Compared by reference in equals; hashCode dereferences it, so a null status throws there.
   */
  public final ResultStatus target;

  public SizedEntry(Long key, ResultStatus target) {
    this.key = key;
    this.target = target;
  }

  @Override
  public final ResultStatus getStatus() {
    return this.target;
  }

  @Override
  public final Long getValue() {
    return this.key;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SizedEntry)) {
      return false;
    }
    SizedEntry that = (SizedEntry) other;
    Long otherKey = that.key;
    if (!Objects2.areEqual(this.key, otherKey)) {
      return false;
    }
    return this.target == that.target;
  }

  @Override
  public final int hashCode() {
    Long key = this.key;
    // Example: key 2L hashes to 2, giving 62 plus the status hash.
    int hash = (key == null ? 0 : key.hashCode()) * 31;
    return this.target.hashCode() + hash;
  }

  @Override
  public final String toString() {
    int seed;
    StringBuilder builder = new StringBuilder(AppBootstrap.decodeShiftedString("",
        (short) (((seed = SeedSourceD.nextSeed()) | 0xffffcef3) & (~seed | ~-12557)))).append(this.key);
    short key = (short) (PcgRandom.getInt() ^ 0xffffe072);
    int seed1 = PcgRandom.getInt();
    StringBuilder builder1 = builder.append(ByteCodec.decodeString("", key,
        (short) ((seed1 | 0xfffff87a) & (~seed1 | ~-1926)))).append(this.target);
    int seed2 = SeedSourceF.nextSeed();
    short key1 = (short) ((seed2 | 0xffffb1f6) & (~seed2 | ~-19978));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      // (key1 & key1) + (key1 | key1) is 2 * key1, so each code is the measured char minus (3 *
      // key1 + index).
      codes[index] = codec.transform(codec.measure(ch) - ((key1 & key1) + (key1 | key1) + key1 + index));
      // Same as index + 1.
      index = (index & 1) + (index | 1);
    }
    return builder1.append(new String(codes, 0, index)).toString();
  }
}
