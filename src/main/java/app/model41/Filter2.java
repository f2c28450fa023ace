/*
 * Holds an immutable conditional: a TextSpec condition, the Section used when it holds, the
 * Section used otherwise, and a negation flag. The constructor stores its arguments as given.
 * equals and hashCode use the same four fields in the same order, and toString joins decoded
 * labels with each field.
 */
package app.model41;

import app.clause.Section;
import app.clause.TextSpec;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

public final class Filter2 {
  public static final int DEFAULT_MODE;

  public final TextSpec condition;
  public final Section whenTrue;
  public final Section whenFalse;
  public final boolean negated;

  static {
    DEFAULT_MODE = 0;
  }

  /**
   * Arguments are stored with no null checks, unlike Endpoint and Request2.
   */
  public Filter2(TextSpec condition, Section whenTrue, Section whenFalse, boolean negated) {
    this.condition = condition;
    this.whenTrue = whenTrue;
    this.whenFalse = whenFalse;
    this.negated = negated;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Filter2)) {
      return false;
    }
    Filter2 other = (Filter2) o;
    if (!Objects2.equal(this.condition, other.condition)) {
      return false;
    }
    if (!Objects2.equal(this.whenTrue, other.whenTrue)) {
      return false;
    }
    if (!Objects2.equal(this.whenFalse, other.whenFalse)) {
      return false;
    }
    // negated is a primitive, so it is compared directly; every other field goes through
    // Objects2.equal.
    if (this.negated != other.negated) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.condition.hashCode();
    result = (result * 31) + this.whenTrue.hashCode();
    result = (result * 31) + this.whenFalse.hashCode();
    // The flag adds 1 when true and 0 when false. Two filters that differ only in negation
    // therefore get hashes that differ by exactly 1.
    result = (result * 31) + (this.negated ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels are stored encoded and decoded at run time.
    StringBuilder builder = new StringBuilder(
        CheckUtils.decode("", (short) (RandomSource2.seed() ^ 0xffffe00b))).append(this.condition);
    builder.append(ReflectiveUtils.decode("", (short) (SeedSourceF.seed() ^ 0xffffead1)))
        .append(this.whenTrue)
        .append(NetProbe.decodeAlternate("", (short) (RandomSource.seed() ^ 0x7da5)))
        .append(this.whenFalse);
    builder.append(ByteStreams.decode("", (short) (SeedProvider.seed() ^ 0xffffcf1e)))
        .append(this.negated);

    short endKey = (short) (MersenneRandom.seed() ^ 0xffffda4d);
    int[] endChars = new int["".length()];
    CharCursor endCursor = new CharCursor("");
    int endLength = 0;
    while (endCursor.hasNext()) {
      int ch = endCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Each closing character code is shifted by twice endKey plus its position, so position 1
      // adds 2*endKey + 1.
      endChars[endLength] = codec.charFor(endKey + endKey + endLength + codec.codeOf(ch));
      endLength++;
    }
    return builder.append(new String(endChars, 0, endLength)).toString();
  }
}
