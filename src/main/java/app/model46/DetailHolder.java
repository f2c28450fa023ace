/*
 * Immutable holder for one ListDescriptor. Equality and hash depend on that field alone. toString
 * places the field's text between a prefix label and a suffix label, and rebuilds both from keys
 * on every call.
 */
package app.model46;

import app.util3.Objects2;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SignatureUtils;

public final class DetailHolder {
  public final ListDescriptor detail;

  public DetailHolder(ListDescriptor detail) {
    this.detail = detail;
  }


  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DetailHolder)) return false;
    DetailHolder other = (DetailHolder) o;
    if (!Objects2.areEqual(this.detail, other.detail)) return false;
    return true;
  }


  @Override
  public final int hashCode() {
    return this.detail == null ? 0 : this.detail.hashCode();
  }


  @Override
  public final String toString() {
    // Field labels are decoded at runtime from obfuscated literals.
    int seed = PcgRandom.getInt();
  int seedMix = seed;
  int oldMask = 0x0000_6B46;
  // (a & b) | (~a & ~b) is the complement of a ^ b, so the key is the low 16 bits of ~(seed ^
  // 0x6B46). For seed 0 that gives (short) 0x94B9.
  short part1 = (short) ((oldMask & seedMix) | (~seedMix & ~oldMask));

  String part2 = ProbeUtil.decodeString("", part1);
    StringBuilder localSb2 = new StringBuilder(part2).append(this.detail);

  int seedB = PcgRandom.getInt();
  short hi19 = (short) (seedB ^ 0xFFFF_C5F8);
  seedB = PcgRandom.getInt();
  short lo19 = (short) (seedB ^ 0xFFFF_BB9E);


  String part5 = SignatureUtils.decodeWith("", hi19, lo19);
    return localSb2.append(part5).toString();
  }

}
