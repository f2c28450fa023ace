/*
 * Mode subclass whose shared REVERSE instance is not ascending but inclusive. Equality ignores the
 * flags, so all Reverse objects compare equal and share one constant hash. toString is decoded by
 * ArchiveUtils from two seed-derived keys.
 */
package modes;

import app.reflect2.ArchiveUtils;
import app.reflect2.SeedSourceD;

public final class Reverse extends Mode {
  public static final Reverse REVERSE = new Reverse(false, true);

  public Reverse(boolean ascending, boolean inclusive) {
    super(ascending, inclusive);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Reverse)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1424191681;
  }

  @Override
  public final String toString() {
    int seed = SeedSourceD.seed();
    int seed1 = SeedSourceD.seed();
    return ArchiveUtils.decode("", (short) (seed ^ 0xffffcc9b), (short) (seed1 ^ 0xffff9786));
  }
}
