/*
 * Immutable boolean value type whose equality and hash depend only on the flag: true hashes to 1
 * and false to 0.
 */
package app.state;

import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;

public final class EnabledFlag extends DeepLinkTarget {
  public final boolean enabled;

  public EnabledFlag(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean equals(Object obj) {
    return this == obj || ((obj instanceof EnabledFlag) && enabled == ((EnabledFlag) obj).enabled);
  }

  public final int hashCode() {
    return enabled ? 1 : 0;
  }

  /**
   * The prefix and suffix text are decoded at call time with keys mixed from runtime random and
   * seed values, then passed with the flag to j_2.o, and its result is returned.
   */
  public final String toString() {
    int seed = MersenneRandom.nextInt();
    StringBuilder sb =
        new StringBuilder(
            ByteCodec.decodeString(
                "2FUHX&VW;]K_Q\u0015`TcVf0",
                (short) ((seed | 0xffffd2c1) & (~seed | ~-11583)),
                (short) (MersenneRandom.nextInt() ^ 0xffff8a87)));
    boolean enabled = this.enabled;
    int seed1 = SeedProvider.getSeedInt();
    return com.launchdarkly.sdk.android.j_2.o(
        sb,
        enabled,
        CheckUtils.decodeString("W", (short) (~27694 & seed1 | ~seed1 & 0x6c2e)));
  }
}
