/*
 * Holds a raw, untyped list as a value. Equality and hashing delegate to the list, and a null list
 * hashes to 0. toString builds a decoded prefix, then hands the builder, the items and a decoded
 * suffix to StringTables.appendListAndString in a single call.
 */
package app.model22;

import java.util.List;

import app.compose.screens.StringTables;
import app.reflect2.ByteOps;
import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/**
 * List of items.
 */
public final class ItemList4 {
  public final List items;

  public ItemList4(List items) {
    this.items = items;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ItemList4)) return false;
    final ItemList4 that = (ItemList4) other;
    return Objects2.areEqual(items, that.items);
  }

  @Override public int hashCode() {
    // The null branch gives 0, so a holder with no list can still be hashed.
    return items == null ? 0 : items.hashCode();
  }

  @Override public String toString() {
    int seed;
    final StringBuilder output = new StringBuilder(SignatureUtils.decode("",
        (short) (~-12225 & (seed = PcgRandom.seed()) | ~seed & ~0x2fc0),
        (short) (PcgRandom.seed() ^ 0xffffe206)));
    List items = this.items;
    int seed1 = SlotStore.seed();
    int seed2 = SlotStore.seed();
    // One helper call both appends the items and appends the suffix, and its result is returned
    // directly.
    return StringTables.appendListAndString(output, items,
        ByteOps.decode("", (short) ((seed1 | 0xffffebb7) & (~seed1 | ~-5193)),
            (short) ((seed2 | 0xffff8762) & (~seed2 | ~-30878))));
  }
}
