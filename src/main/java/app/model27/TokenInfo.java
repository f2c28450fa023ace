/*
 * Holds name, value and path strings plus a Header scope as an immutable value. The constructor
 * fixes scope to Header.DEFAULT, so instances it builds differ only in the three strings. equals
 * checks the fields in order and compares scope by reference, and hashCode mixes them with
 * multiplier 31. toString interleaves decoded pieces with the fields, then passes the builder,
 * path and a final decoded piece to androidx.activity.b_2.n and returns its result.
 */
package app.model27;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.RandomSource2;

import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class TokenInfo {
  public final String name;

  public final String value;

  public final Header scope;

  public final String path;

  public TokenInfo(final String name, final String value, final String path) {
    super();
    // scope is not a parameter, so every instance from this constructor holds Header.DEFAULT.
    Header scope = Header.DEFAULT;
    this.name = name;
    this.value = value;
    this.scope = scope;
    this.path = path;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TokenInfo)) {
      return false;
    }
    TokenInfo other = (TokenInfo) o;
    if (!Objects2.areEqual(this.name, other.name)) {
      return false;
    } else if (!Objects2.areEqual(this.value, other.value)) {
      return false;
    } else if (this.scope != other.scope) {
      return false;
    } else if (!Objects2.areEqual(this.path, other.path)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // name, scope and path are dereferenced directly, so each must be non-null here. value goes
    // through StringTables.hashMixString with the running hash.
    int hash = this.name.hashCode() * 31;
    int hash1 = StringTables.hashMixString(this.value, hash, 31);
    int hash2 = (this.scope.hashCode() + hash1) * 31;
    return this.path.hashCode() + hash2;
  }

  @Override
  public final String toString() {
    // Field labels are stored encoded and decoded on demand.
    StringBuilder builder = new StringBuilder(NetProbe.decode("",
        (short) (SlotStore.seed() ^ 0xffffd139))).append(name);
    int seed = PcgRandom.seed();
    StringBuilder builder1 = builder.append(ByteStreams.decode("", (short) (~-928 & seed | ~seed & ~0x39f)))
        .append(value);
    short key = (short) (RandomSource2.seed() ^ 0xffffd62f);
    int[] codePoints = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      // (key & key) + (key | key) is key + key. The first loop adds the index and the second adds
      // the measured code, so key 3 at index 2 with code 100 yields 108.
      int sum = (key & key) + (key | key);
      int carry = length;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      codePoints[length] = codec.transform(sum);
      length++;
    }
    StringBuilder builder2 = builder1.append(new String(codePoints, 0, length)).append(this.scope);
    int seed1 = RandomSource.seed();
    short key1 = (short) (~-13938 & seed1 | ~seed1 & ~0x3671);
    short step1 = (short) (RandomSource.seed() ^ 0xffffbb32);
    int[] codePoints1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int length1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.next();
      CharCodec codec = CharCodec.forCode(ch);
      int code = codec.measure(ch);
      int offset = length1 * step1;
      // Subtracts offset XOR key1 from the code, where offset grows by step1 at each index.
      codePoints1[length1] = codec.transform(code - ((offset | key1) & (~offset | ~key1)));
      // Raises length1 by one, since (n & 1) + (n | 1) equals n + 1.
      length1 = (length1 & 1) + (length1 | 1);
    }
    StringBuilder builder3 = builder2.append(new String(codePoints1, 0, length1));
    String path = this.path;
    int seed2 = RandomSource.seed();
    int seed3 = RandomSource.seed();
    return androidx.activity.b_2.n(builder3, path,
        AppBootstrap.decodeWithStep("", (short) ((seed2 | 0xffffcec6) & (~seed2 | ~-12602)),
            (short) ((seed3 | 0xffffed7c) & (~seed3 | ~-4740))));
  }
}
