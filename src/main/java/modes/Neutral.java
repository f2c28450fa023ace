/*
 * Mode subclass whose shared NEUTRAL instance has both flags false. Every Neutral equals every
 * other and hashes to one constant, and toString returns a string decoded by FileUtils2.
 */
package modes;

import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;

public final class Neutral extends Mode {
  public static final Neutral NEUTRAL = new Neutral(false, false);

  public Neutral(boolean ascending, boolean inclusive) {
    super(ascending, inclusive);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Neutral)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -375022697;
  }

  @Override
  public final String toString() {
    int seed = SeedSourceF.seed();
    return FileUtils2.decode("", (short) (seed ^ 0xffffc4cc));
  }
}
