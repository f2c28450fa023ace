/*
 * A tap event type whose instances all compare equal and share one constant hash code; toString
 * builds its label on each call with a decode helper, using a fixed literal and two keys derived
 * from the seed.
 */
package events;

import app.reflect2.AppBootstrap;
import app.reflect2.RandomSource;

public final class BasicTapEvent extends TapEvent {

  public BasicTapEvent(final String str) {
    super(str);
  }

  public static final BasicTapEvent EMPTY = new BasicTapEvent("");

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof BasicTapEvent)) {
      return false;
    }

    final BasicTapEvent o = (BasicTapEvent)obj;

    boolean _equals_ = true;

    _equals_ = _equals_ && true;
    return _equals_;
  }

  @Override
  public int hashCode() {
    return 1041270736;
  }

  // Decodes the obfuscated label.
  @Override
  public String toString() {
    // The short cast keeps only the low 16 bits of the XOR, so the high 0xffff half of the mask
    // has no effect on the key.
    final short key = (short) (RandomSource.seed() ^ 0xffffa9b5);
    final int seed = RandomSource.seed();
    return AppBootstrap.decode("(\"]", key, (short) (seed ^ 0xffffa713));
  }
}
