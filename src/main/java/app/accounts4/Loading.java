/*
 * Stateless singleton BaseToken variant: all Loading instances are equal, hash to one constant,
 * and toString returns text decoded by NetProbe with a key derived from a SlotStore seed.
 */
package app.accounts4;

import app.reflect2.NetProbe;
import app.reflect2.SlotStore;

public final class Loading extends BaseToken {
  public static final Loading INSTANCE = new Loading();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Loading)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return -1305771645;
  }

  @Override
  public final String toString() {
    int seed = SlotStore.getIntHashSeed();
    return NetProbe.decodeText("", (short) (~-23338 & seed | ~seed & ~0x5b29));
  }
}
