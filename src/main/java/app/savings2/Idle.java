/*
 * Idle is a stateless Status2 singleton: any two Idle instances are equal and hashCode is a fixed
 * constant. toString returns text decoded by CheckUtils with a key formed as a fresh seed XOR a
 * fixed value.
 */
package app.savings2;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;

public final class Idle extends Status2 {
  public static final Idle INSTANCE = new Idle();

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Idle)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -312557688;
  }

  @Override
  public String toString() {
    int seed = RandomSource2.nextInt();
    return CheckUtils.decode("", (short) (~-23075 & seed | ~seed & ~0x5a22));
  }
}
