/*
 * Wraps a single subscription as a value. Equality compares it through Objects2.equal, and the
 * hash is its own hashCode. The constructor accepts any owner, but hashCode dereferences it and so
 * needs a non-null owner.
 */
package app.layout4;

import com.launchdarkly.sdk.android.j_2;

import app.flow25.Subscription;

import reflect.CodeDecoder;
import reflect.KeyedDecoder;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.remote.Base;

import app.util3.Objects2;

public final class Snapshot
extends Base {
  public final Subscription owner;

  public Snapshot(Subscription owner) {
    this.owner = owner;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Snapshot)) {
      return false;
    }
    Snapshot other = (Snapshot) object;
    if (!Objects2.equal(this.owner, other.owner)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // No mixing is done, so a snapshot hashes exactly as its owner.
    return this.owner.hashCode();
  }

  @Override
  public final String toString() {
    // A decoded prefix starts the text, and j_2.n combines the builder, the owner and a closing
    // decoded fragment.
    StringBuilder builder = new StringBuilder(KeyedDecoder.decode("",
        (short) (SlotStore.getIntHashSeed() ^ 0xffffb9fd), (short) (SlotStore.getIntHashSeed() ^ 0xfffff0af)));
    Subscription owner = this.owner;
    int seed = SeedSourceF.getSeed();
    return j_2.n(builder, owner, CodeDecoder.decode("", (short) (~-18233 & seed | ~seed & ~0x4738)));
  }
}
