/*
 * Immutable value that pairs a name with the shared ColorScheme.COLOR_SCHEME list. The name is
 * built at construction from characters shifted by keys taken from Config.value(). Equality and
 * hash use both fields, and toString wraps them in texts assembled in the same way from other seed
 * sources.
 */
package app.registry;

import java.util.List;

import app.collections.ColorScheme;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.IntConstants;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

import app.util3.Objects2;

public final class Bundle2 {
  public final String name;
  /**
   * Always holds ColorScheme.COLOR_SCHEME itself, so every instance shares the same list object.
   */
  public final List items;

  public Bundle2() {
    ColorScheme scheme = ColorScheme.COLOR_SCHEME;
    // Both key and step come from Config.value(), so the built name depends on that value at
    // construction time.
    short key = (short) (Config.value() ^ 0xffffcc07);
    int seed = Config.value();
    short step = (short) (~-21873 & seed | ~seed & ~0x5570);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.toValue(code);
      int scaled = index * step;
      // (~a & b | ~b & a) is a XOR b, so each character drops by key XOR index*step; for example,
      // with index 2, step 3 and key 5, the scaled value is 6, 6 XOR 5 is 3, and the code drops by
      // 3.
      codes[index] = codec.fromValue(value - (~key & scaled | ~scaled & key));
      // Adds one to index with a carry loop; for index 3 (011), 3 XOR 1 gives 2 with carry 2, then
      // 2 XOR 2 gives 0 with carry 4, then 0 XOR 4 gives 4 with carry 0.
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    // After the loop, index equals the number of characters written, so only the filled slots form
    // the name.
    this.name = new String(codes, 0, index);
    this.items = scheme;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Bundle2)) {
      return false;
    }
    final Bundle2 other = (Bundle2) o;
    if (!Objects2.equal(name, other.name)) {
      return false;
    }
    if (!Objects2.equal(items, other.items)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the two hashes as name.hashCode()*31 + items.hashCode(); name is always a String
    // built by the constructor.
    int result = name.hashCode();
    result = result * 31;
    result += items.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    int seed = MersenneRandom.next();
    // (seed | c) & (~seed | ~c) is seed XOR c, so the key is the MersenneRandom output XOR a
    // constant.
    short key = (short) ((seed | 0xffffda81) & (~seed | ~-9599));
    short step = (short) (MersenneRandom.next() ^ 0xffffeab0);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.toValue(code);
      // Indexing modulo the table length makes the mask cycle through ShortTable.TABLE instead of
      // running past its end.
      short mask = ShortTable.TABLE[index % ShortTable.TABLE.length];
      int shift = index * step;
      int addend = key;
      // The carry loop adds key to index*step, so shift ends as index*step + key.
      while (addend != 0) {
        int sum = shift ^ addend;
        addend = (shift & addend) << 1;
        shift = sum;
      }
      // Each code drops by mask XOR shift.
      codes[index] = codec.fromValue(value - (~shift & mask | ~mask & shift));
      // (i & 1) + (i | 1) equals i + 1; for i = 4 it gives 0 + 5 = 5, and for i = 5 it gives 1 + 5
      // = 6.
      index = (index & 1) + (index | 1);
    }
    String prefix = new String(codes, 0, index);
    // The output order is the built prefix, then name, a second built text, items, and finally a
    // third built text.
    StringBuilder builder = new StringBuilder(prefix).append(name);
    short key2 = (short) (IntConstants.get() ^ 0xffffec85);
    int seed2 = IntConstants.get();
    short step2 = (short) (~-21728 & seed2 | ~seed2 & ~0x54df);
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int code = cursor2.next();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.toValue(code);
      // By operator precedence this is (index2*step2) XOR key2; the next line adds it to the code,
      // since (a & b) + (a | b) equals a + b.
      int shift = index2 * step2 ^ key2;
      codes2[index2] = codec.fromValue((shift & value) + (shift | value));
      int carry = 1;
      while (carry != 0) {
        int sum = index2 ^ carry;
        carry = (index2 & carry) << 1;
        index2 = sum;
      }
    }
    StringBuilder builder2 = builder.append(new String(codes2, 0, index2)).append(items);
    short key3 = (short) (SeedProvider.getSeedInt() ^ 0x3b04);
    int[] codes3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int index3 = 0;
    while (cursor3.hasNext()) {
      int code = cursor3.next();
      CharCodec codec = CharCodec.forCode(code);
      // (k & k) + (k | k) is 2k, so each code gains 3*key3 + index3; with key3 2 at index3 1, the
      // code gains 7.
      codes3[index3] = codec.fromValue((key3 & key3) + (key3 | key3) + key3 + index3 + codec.toValue(code));
      index3 = (index3 & 1) + (index3 | 1);
    }
    return builder2.append(new String(codes3, 0, index3)).toString();
  }
}
