/*
 * Wraps one token list as a value keyed on that list. Its text form is prefix, list and suffix.
 * Each affix is rebuilt from code points with seed-derived per-position keys that combine a base
 * and a step times the position; the prefix key also mixes in a ShortTable entry.
 */
package app.reportcard;

import app.coroutine.Lists;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Codec.Objects2;

public final class TokenWrapper extends EncodedBase {
  public final Lists token;

  public TokenWrapper(Lists token) {
    this.token = token;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TokenWrapper)) return false;
    TokenWrapper other = (TokenWrapper) o;
    if (!Objects2.same(token, other.token)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash comes straight from token, so hashing a wrapper needs a non-null list.
    return token.hashCode();
  }

  @Override
  public final String toString() {
    int prefixSeed = RandomSource.nextInt2();
    short prefixBase = (short) ((prefixSeed | 0xffffbea8) & (~prefixSeed | ~-16728));
    int stepSeed = RandomSource.nextInt2();
    short prefixStep = (short) (~-5353 & stepSeed | ~stepSeed & ~0x14e8);
    int[] prefixCodes = new int["".length()];
    CharCursor prefixCursor = new CharCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int ch = prefixCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int code = codec.decode(ch);
      short mask = ShortTable.values[prefixLength % ShortTable.values.length];
      int scaled = prefixLength * prefixStep;
      int offset = (scaled & prefixBase) + (scaled | prefixBase);
      // The OR/AND pair is an XOR, so the subtracted key is the table entry XOR (position * step +
      // base). With step 2 and base 1 at position 3, that is entry XOR 7.
      prefixCodes[prefixLength] = codec.encode(code - ((mask | offset) & (~mask | ~offset)));
      // This equals prefixLength + 1, which is both the next write index and the final count.
      prefixLength = (prefixLength & 1) + (prefixLength | 1);
    }
    String prefix = new String(prefixCodes, 0, prefixLength);
    StringBuilder builder = new StringBuilder(prefix).append(token);
    int suffixSeed = RandomSource2.nextInt();
    short suffixBase = (short) (~-25794 & suffixSeed | ~suffixSeed & ~0x64c1);
    short suffixStep = (short) (RandomSource2.nextInt() ^ 0xffff9542);
    int[] suffixCodes = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixLength = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int code = codec.decode(ch);
      int scaled = suffixLength * suffixStep;
      // The suffix adds (position * step) XOR base to each code. With step 3 and base 1 at
      // position 2, that is 6 ^ 1 = 7.
      suffixCodes[suffixLength] = codec.encode(((scaled | suffixBase) & (~scaled | ~suffixBase)) + code);
      suffixLength = (suffixLength & 1) + (suffixLength | 1);
    }
    return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
  }
}
