/*
 * FilteredSource forwards resolve calls to the wrapped Resolver only while the final enabled flag
 * is true, so the gate is fixed at construction. The constructor rejects a null delegate through
 * Codec.requireNonNull, with a message assembled by a seed-keyed character loop.
 */
package app.savings2;

import app.collections.ColorScheme;
import app.lookup4.Resolver;
import app.util3.Codec;
import java.util.List;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

/**
 * Gates another [Resolver] behind a boolean flag.
 *
 * When [enabled] is false, [resolve] returns an empty list without consulting
 * the upstream resolver.
 */
public final class FilteredSource implements Resolver {
  public final Resolver delegate;

  public final boolean enabled;

  public FilteredSource(Resolver delegate, boolean enabled) {
    super();
    short offset = (short) (SlotStore.getIntHashSeed() ^ 0xfffff33c);
    int seed = SlotStore.getIntHashSeed();
    short factor = (short) ((seed | 0xffffe97c) & (~seed | ~-5764));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      int value = codec.toIndex(ch);
      // (offset & offset) + (offset | offset) is 2*offset, and + binds tighter than ^. Each
      // character therefore gains the table entry XOR (2*offset + index*factor). With offset 1,
      // factor 2 and index 3, the table entry is XORed with 8.
      codes[index] = codec.fromIndex((ShortTable.table[index % ShortTable.table.length] ^ (offset & offset) + (offset | offset) + index * factor) + value);
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    Codec.requireNonNull(delegate, new String(codes, 0, index));
    this.delegate = delegate;
    this.enabled = enabled;
  }

  @Override
  public List resolve(String id) {
    // Every disabled call returns the same shared ColorScheme.EMPTY reference, so no list is
    // allocated on that path.
    return enabled ? delegate.resolve(id) : ColorScheme.EMPTY;
  }
}
