/*
 * Wraps a Session, with equality delegated to t70.k_2.m0 on the wrapped sessions and hashing to
 * the session itself. toString concatenates a shifted prefix, the session's own text and a suffix
 * from ShortTable.decrypt_entry_2.
 */
package app.autopay;

import app.image.Checks;
import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

public final class ValueWrapper extends Checks {
  public final Session wrapped;

  public ValueWrapper(Session sessionValue) {
    this.wrapped = sessionValue;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ValueWrapper)) {
      return false;
    }
    ValueWrapper otherValue = (ValueWrapper) other;
    if (!t70.k_2.m0(wrapped, otherValue.wrapped)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Needs a non-null session, since hashCode is called on it directly.
    return wrapped.hashCode();
  }

  @Override
  public final String toString() {
    int nextInt = RandomSource2.nextInt();
    short offset = (short) ((nextInt | 0xffffd72c) & (~nextInt | ~-10452));
    short step = (short) (RandomSource2.nextInt() ^ 0xffff8c82);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Java binds + and * before ^, so each value loses TABLE[i % length] ^ (i * step + offset);
      // the modulo cycles the table, so with a table of length 4 position 5 reads entry 1.
      codes[i] = codec.fromValue(codec.toValue(ch) - (CheckUtils.TABLE[i % CheckUtils.TABLE.length] ^ i * step + offset));
      i++;
    }
    // StringBuilder.append(Object) goes through String.valueOf, so a null session appears as the
    // text null.
    StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.wrapped);
    short first = (short) (SeedProvider.getSeedInt() ^ 0x5b9c);
    int seed = SeedProvider.getSeedInt();
    return builder
            .append(ShortTable.decrypt_entry_2("", first, (short) ((seed | 0x5c1e) & (~seed | ~23582))))
            .toString();
  }
}
