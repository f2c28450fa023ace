/*
 * Singleton State for the idle case; it equals every IdleState and hashes to a fixed constant.
 */
package app.flow9;

import app.reflect2.MersenneRandom;
import app.reflect2.SignatureUtils;

public final class IdleState extends State {
  public static final IdleState INSTANCE = new IdleState();
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof IdleState)) return false;
    IdleState other = (IdleState) o;
    return true;
  }
  @Override
  public int hashCode() {
    return -573322035;
  }
  @Override
  public String toString() {
    int a1 = MersenneRandom.nextInt();
    // The key is a1 ^ 0xffffbece truncated to a short, with a1 drawn anew on each call.
    return SignatureUtils.decodeString("", (short)(((~a1) | ~0xffffbece) & ((a1) | 0xffffbece)));
  }
}
