/*
 * Holds one content value as a card state, compared and hashed by that value alone, and rendered
 * in toString between two decoded labels.
 */
package app.flow9;

import annotation.values.AccountRef;
import annotation.values.NamedMapValue;
import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ContentState extends CardStateHolder {
  public final AccountRef content;
  public ContentState(NamedMapValue content) {
    this.content = content;
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ContentState)) return false;
    ContentState other = (ContentState) o;
    if(!Objects2.equal(content, other.content)) return false;
    return true;
  }
  @Override
  public int hashCode() {
    // A null content hashes to 0 instead of throwing.
    return content == null ? 0 : content.hashCode();
  }
  @Override
  public String toString() {
    // Both seeds are drawn fresh on each call and XOR-masked into 16-bit keys for the prefix
    // decode.
    int a1 = SeedProvider.getSeedInt();
    int a2 = SeedProvider.getSeedInt();
    StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("",
            (short)(a1 ^ 0x5f38),
            (short)(a2 ^ 0x2226)));
    StringBuilder builder1 = builder.append(content);
    int seed = RandomSource.nextInt2();
    // The bitwise expression equals seed ^ 0xfffff968, cut to a short key for the suffix decode.
    StringBuilder builder2 = builder1.append(NetProbe.decodeShifted("",
            (short)((seed & ~0xfffff968) | (~seed & 0xfffff968))));
    return builder2.toString();
  }
}
