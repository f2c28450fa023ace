/*
 * Immutable holder for one ListDisplay. Equality and hash depend on that field alone, and hashCode
 * gives 0 for a null field. toString places the field between a prefix from
 * ArchiveUtils.decodeString and a suffix from NetProbe.decodeShifted.
 */
package app.model46;

import app.util3.Objects2;
import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

public final class RecordHolder {
  public final ListDisplay display;

  public RecordHolder(ListDisplay display) {
    this.display = display;
  }


  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RecordHolder)) return false;
    RecordHolder other = (RecordHolder) o;
    if (!Objects2.areEqual(this.display, other.display)) return false;
    return true;
  }


  @Override
  public final int hashCode() {
    return this.display == null ? 0 : this.display.hashCode();
  }


  @Override
  public final String toString() {
    // Field labels are decoded at runtime from obfuscated literals.
    int seed = RandomSource2.nextInt();
  short key = (short) (seed ^ 0xFFFF_9730);
  int seed2 = RandomSource2.nextInt();
  // Keeps the bits where seed2 and 0x56E1 agree, which is ~(seed2 ^ 0x56E1) in 16 bits.
  short key2 = (short) ((seed2 & 0x56E1) | (~seed2 & ~0x56E1));

  String part1 = ArchiveUtils.decodeString("", key, key2);
    StringBuilder localSb2 = new StringBuilder(part1).append(this.display);
  int seed3 = SeedSourceF.getValue();
  // (~a & b) | (a & ~b) is a ^ b, so key3 is seed3 ^ 0xfffff4b3 in 16 bits.
  short key3 = (short) ((~seed3 & 0xfffff4b3) | (seed3 & ~0xfffff4b3));

  String part2 = NetProbe.decodeShifted("", key3);
    return localSb2.append(part2).toString();
  }

}
