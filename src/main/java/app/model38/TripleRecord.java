/*
 * TripleRecord holds a name, a label and a Detail as an immutable value. equals and hashCode cover
 * all three fields in that order. toString interleaves the fields with four strings decoded at run
 * time by separate helpers.
 */
package app.model38;

import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TripleRecord {
  public final String name;

  public final String label;

  public final Detail detail;

  public TripleRecord(String name, String label, Detail detail) {
    this.name = name;
    this.label = label;
    this.detail = detail;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TripleRecord)) return false;
    var other = (TripleRecord) o;
    if (!Objects2.equal(name, other.name)) return false;
    if (!Objects2.equal(label, other.label)) return false;
    if (!Objects2.equal(detail, other.detail)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    var result = 0;
    result = result * 31 + (name == null ? 0 : name.hashCode());
    result = result * 31 + (label == null ? 0 : label.hashCode());
    // Fields fold left to right as ((name * 31) + label) * 31 + detail, with each null counting as
    // 0; hashes 1, 2 and 3 give 1026.
    result = result * 31 + (detail == null ? 0 : detail.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    var sb = new StringBuilder();
    sb.append(SignatureUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffa313)));
    sb.append(name);
    // Both keys come from successive getSeedValue calls, so the call order decides which key comes
    // first.
    sb.append(ArchiveUtils.decodeString("", (short) (SeedSourceD.getSeedValue() ^ 0xffffb7d8),
        (short) (SeedSourceD.getSeedValue() ^ 0xffff8cf7)));
    sb.append(label);
    sb.append(NetProbe.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ ~0x691a)));
    sb.append(detail);
    sb.append(ProbeUtil.decodeString("", (short) (SlotStore.getIntHashSeed() ^ ~0x4fb4)));
    return sb.toString();
  }
}
