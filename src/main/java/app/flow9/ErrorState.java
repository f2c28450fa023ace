/*
 * Singleton State that signals an error; it equals any other ErrorState and hashes to a constant.
 */
package app.flow9;

import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

public final class ErrorState extends State {
  public static final ErrorState INSTANCE = new ErrorState();
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ErrorState)) return false;
    ErrorState other = (ErrorState) o;
    return true;
  }
  @Override
  public int hashCode() {
    return -573248664;
  }
  @Override
  public String toString() {
    int a1 = RandomSource2.nextInt();
    int a2 = RandomSource2.nextInt();
    // The first key expression is a1 ^ 0xffffbb64 written as an AND of ORs, cut to 16 bits.
    return ArchiveUtils.decodeString("", (short)(((~a1) | ~0xffffbb64) & ((a1) | 0xffffbb64)), (short)(a2 ^ 0xffff8c7c));
  }
}
