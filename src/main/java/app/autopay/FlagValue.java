/*
 * Immutable value wrapping one boolean named enabled, which alone drives equality and hashing.
 * toString builds a prefix and a suffix by shifting each character's codec value, the prefix by a
 * fixed mask and the suffix by a position-dependent term, then hands both with the flag to j_2.o.
 */
package app.autopay;

import app.image.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.RandomSource;

public final class FlagValue extends Checks {
  public final boolean enabled;

  public FlagValue(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FlagValue)) {
      return false;
    }
    FlagValue otherValue = (FlagValue) other;
    if (this.enabled != otherValue.enabled) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    boolean b = this.enabled;
    if (b) {
      return 1;
    }
    // Reached only when the flag is false, so this always returns 0; the method as a whole gives 1
    // or 0.
    return b ? 1 : 0;
  }

  @Override
  public final String toString() {
    int seed = Config.nextInt();
    short mask = (short) ((seed | 0xffff9b06) & (~seed | ~-25850));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Adds twice the mask plus the position to each character's value.
      codes[i] = codec.fromValue(mask + mask + i + codec.toValue(ch));
      i++;
    }
    StringBuilder obj = new StringBuilder(new String(codes, 0, i));
    boolean z = this.enabled;
    // The suffix uses its own pair of values from RandomSource.nextInt2, one as a base and one as
    // a per-position step.
    short base = (short) (RandomSource.nextInt2() ^ 0xffffdeca);
    int seed2 = RandomSource.nextInt2();
    short step = (short) (~-12764 & seed2 | ~seed2 & ~0x31db);
    int[] suffixCodes = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int j = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Java binds * before ^, so the subtracted amount is (j * step) ^ base; with step 3 and base
      // 5, position 2 loses 6 ^ 5 = 3.
      suffixCodes[j] = codec.fromValue(codec.toValue(ch) - (j * step ^ base));
      j++;
    }
    return com.launchdarkly.sdk.android.j_2.o(obj, z, new String(suffixCodes, 0, j));
  }
}
