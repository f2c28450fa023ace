/*
 * Stateless singleton RootBase variant: all SignedOut instances are equal, the hash is a fixed
 * constant, and toString decodes its text through ByteOps with two keys from MersenneRandom.
 */
package app.accounts4;

import app.reflect2.ByteOps;
import app.reflect2.MersenneRandom;

public final class SignedOut extends RootBase {
  public static final SignedOut INSTANCE = new SignedOut();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof SignedOut)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return -1172543342;
  }

  @Override
  public final String toString() {
    short key = (short) (MersenneRandom.nextInt() ^ 0xffffeaf3);
    int seed = MersenneRandom.nextInt();
    return ByteOps.decodeString("", key, (short) ((seed | 0xffffe7d8) & (~seed | ~-6184)));
  }
}
