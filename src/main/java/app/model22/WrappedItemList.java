/*
 * Wraps an ItemList4 as a Keyed value. Equality and hashing delegate to the wrapped list, and a
 * null list hashes to 0. toString appends a decoded opening, the list's own text and a decoded
 * suffix. The suffix keys come from two successive PcgRandom reads.
 */
package app.model22;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

/**
 * Wraps an {@link ItemList4}.
 */
public final class WrappedItemList implements Keyed {
  public final ItemList4 list;

  public WrappedItemList(ItemList4 list) {
    this.list = list;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WrappedItemList)) return false;
    final WrappedItemList that = (WrappedItemList) other;
    return Objects2.areEqual(list, that.list);
  }

  @Override public int hashCode() {
    // Delegating to ItemList4.hashCode keeps this hash consistent with equals, which compares the
    // wrapped lists.
    return list == null ? 0 : list.hashCode();
  }

  @Override public String toString() {
    int seed;
    StringBuilder builder = new StringBuilder(IntegrityChecker.decode("",
        (short) (((seed = RandomSource2.seed()) | 0xffffa5e7) & (~seed | ~-23065)),
        (short) (RandomSource2.seed() ^ 0xffff9fa9))).append(list);
    int seed1 = PcgRandom.seed();
    short key = (short) ((seed1 | 0xffffb5d3) & (~seed1 | ~-18989));
    int seed2 = PcgRandom.seed();
    short step = (short) (~-18385 & seed2 | ~seed2 & ~0x47d0);
    int[] suffix = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      short mask = ShortTable.keys[index % ShortTable.keys.length];
      // sum begins at index * step, and the carry loop adds key, giving index * step + key.
      int sum = index * step;
      int carry = key;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // The code is reduced by sum XOR mask. With step 2, key 5, index 3 and mask 1, sum is 11,
      // the shift is 10, and code 100 becomes 90.
      suffix[index] = codec.fromCode(code - (~sum & mask | ~mask & sum));
      index++;
    }
    return builder.append(new String(suffix, 0, index)).toString();
  }
}
