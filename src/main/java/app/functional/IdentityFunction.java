/*
 * apply returns its argument unchanged, while toString returns a string built by decodeStringTable
 * from keys derived from two MersenneRandom draws.
 */
package app.functional;

import app.functions.Function;

import app.reflect2.AppBootstrap;
import app.reflect2.MersenneRandom;

public final class IdentityFunction implements Function {

  @Override
  public final Object apply(Object value) {
    return value;
  }

  @Override
  public final String toString() {
    int seed = MersenneRandom.nextInt();
    int seed2 = MersenneRandom.nextInt();
    return AppBootstrap.decodeStringTable(
        "",
        (short) ~(seed ^ 0x2c49),
        (short) (seed2 ^ 0xfffff4e5));
  }
}
