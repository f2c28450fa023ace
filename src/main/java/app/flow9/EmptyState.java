/*
 * Stateless singleton marker whose instances all compare equal and share one fixed hash code.
 */
package app.flow9;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.Hasher;
import app.reflect2.SeedProvider;

public final class EmptyState extends k3_2 {
  public static final EmptyState INSTANCE = new EmptyState();
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmptyState)) return false;
    EmptyState other = (EmptyState) o;
    // Any two EmptyState objects are equal, which the constant hashCode below matches.
    return true;
  }
  @Override
  public int hashCode() {
    return -274273878;
  }
  @Override
  public String toString() {
    int a1 = SeedProvider.getSeedInt();
    int a2 = SeedProvider.getSeedInt();
    // The second key expression reduces to a2 ^ 0x7c8d, and both keys come from fresh seeds on
    // every call.
    return Hasher.decodeStringTable("", (short)(a1 ^ 0x6d36), (short)(((a2) | 0x7c8d) & ((~a2) | ~31885)));
  }
}
