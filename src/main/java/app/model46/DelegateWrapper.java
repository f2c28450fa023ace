/*
 * Keyed wrapper around a single Holder; its equality, hash and text form all come from that
 * delegate. toString decodes a prefix with two RandomSource2 draws and a suffix with two
 * SeedSourceD draws, then puts the delegate's own text between them.
 */
package app.model46;

import app.api.Keyed;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class DelegateWrapper implements Keyed {
  public final Holder delegate;

  public DelegateWrapper(Holder delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof DelegateWrapper)) return false;
    var other = (DelegateWrapper) obj;
    var otherDelegate = other.delegate;
    // The delegate is the only state, so two wrappers are equal exactly when Objects2.equal
    // accepts their delegates.
    if (!Objects2.equal(this.delegate, otherDelegate)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    var delegateValue = delegate;
    // Using the delegate's hash, or 0 when there is none, keeps hashCode in step with equals.
    return delegateValue == null ? 0 : delegateValue.hashCode();
  }

  @Override
  public final String toString() {
    int seed = RandomSource2.nextInt();
    String prefix =
      AppBootstrap.decodeStringTable(
        "", (short) (seed ^ -30522), (short) (RandomSource2.nextInt() ^ 0xffffea1e));
    String withDelegate = prefix + delegate;
    short base = (short) (SeedSourceD.nextValue() ^ -11458);
    short step = (short) (SeedSourceD.nextValue() ^ -201);
    int[] codes = new int["".length()];
    var cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int value = codec.measure(ch);
      // Each shift is index * step XOR base, added to the measured value. Position 0 therefore
      // uses base alone.
      int key = (index * step) ^ base;
      codes[index] = codec.transform(key + value);
      index++;
    }
    String suffix = new String(codes, 0, index);
    return withDelegate + suffix;
  }
}
