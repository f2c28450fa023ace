/*
 * Wraps a list as a value whose equality and hash follow the list's contents, with a toString that
 * frames the items between labels rebuilt at run time.
 */
package app.model40;

import java.util.List;

import app.common.DataClassHelper;
import app.image.Checks;
import app.util3.Objects2;

import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import codec.ShortKeyDecoder;
import codec.TextDecoder;

public final class ItemList extends Checks {
  public final List items;

  public ItemList(List items) {
    this.items = items;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof ItemList)) {
      return false;
    }
    ItemList other = (ItemList) obj;
    if (!Objects2.equal(items, other.items)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Unlike equals, this calls items.hashCode() directly, so items must not be null here.
    return items.hashCode();
  }

  @Override
  public String toString() {
    // The prefix key is recomputed from SeedProvider on every call, and
    // DataClassHelper.finishString appends the items and the closing text.
    int seed = SeedProvider.seed();
    StringBuilder sb = new StringBuilder(TextDecoder.decode("",
        (short) (~-29898 & seed | ~seed & ~0x74c9), (short) (SeedProvider.seed() ^ 0xfffff36a)));
    int seed1 = RandomSource.seed();
    return DataClassHelper.finishString(sb, items, ShortKeyDecoder.decode("", (short) ((seed1 | 0xffffdafc) & (~seed1 | ~-9476))));
  }
}
