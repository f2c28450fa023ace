/*
 * Holds one name string. Equality goes through Objects2.areEqual, while hashCode calls the name
 * directly. toString decodes a prefix character by character and then passes the builder, the name
 * and a decoded suffix to a helper that returns the final text.
 */
package app.model22;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

/**
 * Holds a single name.
 */
public final class NameValue {
  public final String name;

  public NameValue(String name) {
    this.name = name;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NameValue)) return false;
    final NameValue that = (NameValue) other;
    return Objects2.areEqual(name, that.name);
  }

  @Override public int hashCode() {
    // A null name makes this throw NullPointerException, even though equals accepts it.
    return name.hashCode();
  }

  @Override public String toString() {
    short key = (short) (RandomSource.seed() ^ 0xffffe8ca);
    int seed = RandomSource.seed();
    short step = (short) ((seed | 0xffffae59) & (~seed | ~-20903));
    int[] prefix = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      short mask = ShortTable.keys[index % ShortTable.keys.length];
      // sum starts at twice the key, and the carry loop below adds index * step to it.
      int sum = key + key;
      int carry = index * step;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // ~a & b | ~b & a is a XOR b, so mixed is sum XOR mask.
      int mixed = ~sum & mask | ~mask & sum;
      // (a & b) + (a | b) is a + b. With key 1, step 2, index 3 and mask 4, sum is 8, mixed is 12,
      // and code 100 becomes 112.
      prefix[index] = codec.fromCode((mixed & code) + (mixed | code));
      index = (index & 1) + (index | 1);
    }
    StringBuilder builder = new StringBuilder(new String(prefix, 0, index));
    String name = this.name;
    int seed1 = RandomSource2.seed();
    // The helper receives the builder already holding the prefix, and its return value is the full
    // result.
    return androidx.activity.b_2.n(builder, name,
        AppBootstrap.decode("", (short) ((seed1 | 0xffff9de2) & (~seed1 | ~-25118))));
  }
}
