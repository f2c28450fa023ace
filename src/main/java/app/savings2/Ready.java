/*
 * Ready is a stateless Status2 singleton parallel to Idle: every Ready equals every other,
 * hashCode is a fixed constant, and toString decodes text with a seed-keyed call.
 */
package app.savings2;

import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;

public final class Ready extends Status2 {
  public static final Ready INSTANCE = new Ready();

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Ready)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -312484317;
  }

  @Override
  public String toString() {
    return ReflectiveUtils.decode("", (short) (RandomSource2.nextInt() ^ 0xffff84cc));
  }
}
