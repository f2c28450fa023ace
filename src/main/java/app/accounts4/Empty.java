/*
 * Stateless singleton BaseToken variant: every Empty equals every other, the hash is a fixed
 * constant, and toString decodes its text with two keys drawn from SeedSourceF.
 */
package app.accounts4;

import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceF;

public final class Empty extends BaseToken {
  public static final Empty INSTANCE = new Empty();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Empty)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1312041844;
  }

  @Override
  public final String toString() {
    int seed = SeedSourceF.nextHashInt();
    int seed1 = SeedSourceF.nextHashInt();
    return IntegrityChecker.decodeString("", (short) (~-3742 & seed | ~seed & ~0xe9d),
        (short) ((seed1 | 0xffffbc69) & (~seed1 | ~-17303)));
  }
}
