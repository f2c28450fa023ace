/*
 * Wraps a BalanceHeader result, giving it value equality and a readable form with a decoded prefix
 * and suffix around the result.
 */
package app.labels;

import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ResultHolder extends MenuItemHolder {
  public final BalanceHeader result;

  public ResultHolder(LabeledConfig labeledConfig) {
    // Takes a LabeledConfig and stores it in the BalanceHeader field.
    this.result = labeledConfig;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ResultHolder)) {
      return false;
    }
    return Objects2.equal(this.result, ((ResultHolder) other).result);
  }

  public final int hashCode() {
    // Dereferences result without a null check, unlike the Objects2.equal comparison in equals.
    return this.result.hashCode();
  }

  public final String toString() {
    // the prefix is stored encoded and decoded char by char
    short key1 = (short) (RandomSource.nextInt2() ^ 0xffff8995);
    short key2 = (short) (RandomSource.nextInt2() ^ 0xffff8908);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int n = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // The shift is key1 + n - key2; with key1 6 and key2 2 the first character moves by 4 and
      // the next by 5.
      chars[n] = codec.encode(key1 + n + codec.decode(ch) - key2);
      n++;
    }
    StringBuilder sb = new StringBuilder(new String(chars, 0, n));
    BalanceHeader balanceHeader = this.result;
    // The two SeedSourceF calls run left to right, so the first one feeds the first key.
    return FormatHelper.appendWithSuffix(sb, balanceHeader, ByteStreams.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xffffd306), (short) (SeedSourceF.nextSeed() ^ 0xffffdaad)));
  }
}
