/*
 * Wraps one Snapshot, compared through Objects2.equal and hashed by the snapshot's own hashCode.
 */
package app.labels;

import app.noop.Snapshot;
import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ValueHolder extends MenuItemHolder {
  public final Snapshot value;

  public ValueHolder(Snapshot snapshot) {
    this.value = snapshot;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ValueHolder)) {
      return false;
    }
    return Objects2.equal(this.value, ((ValueHolder) other).value);
  }

  public final int hashCode() {
    // Requires a non-null value; a null snapshot throws here.
    return this.value.hashCode();
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder(ArchiveUtils.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xe7c5), (short) (SlotStore.getIntHashSeed() ^ 0xffffa43e)));
    // The builder holding the decoded prefix, the value and a decoded suffix go to j_2.m, whose
    // result is returned.
    return com.launchdarkly.sdk.android.j_2.m(sb, this.value, NetProbe.decodeShifted("", (short) (SeedSourceD.getSeed() ^ 0xac01)));
  }
}
