/*
 * Wraps another Animation so that it plays backward over a fixed duration. The constructor and
 * each override first pass their arguments to Objects2.check, each with a message that a CharCodec
 * loop or a reflect2 helper rebuilds at run time. reverse and negate turn elapsed progress into
 * the time remaining, duration minus progress. Both swap the current and start values before
 * calling the delegate, and negate also flips the sign of the velocity it gets back.
 */
package app.compose.lambdas;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyProvider;
import app.reflect2.KeySource;
import app.reflect2.MaskSource;
import app.reflect2.OffsetSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;
import app.reflect2.TextRestorer;
import app.reflect2.TextUnmasker;
import app.reflect2.TextUnscrambler;
import app.util3.Objects2;
import app.state11.Animation;
import app.state11.FloatPair;
import spring.FloatQuad;
import app.state11.FloatScalar;
import app.state11.FloatTriple;
import app.state11.FloatTuple;

public final class ReversibleAnimation implements Animation {
  /**
   * The wrapped animation, which is asked for every value and velocity at the mirrored time.
   */
  public final Animation delegate;
  /**
   * Length reported by getDuration, and the end point from which the mirrored time is counted
   * back.
   */
  public final long duration;

  public ReversibleAnimation(final Animation delegate, final long duration) {
    // Each message character is rebuilt by its CharCodec from the measured code plus key and
    // index, minus mask; key and mask are derived from SeedProvider.
    short key = ((short) (SeedProvider.get() ^ 0x261));
    short mask = ((short) (SeedProvider.get() ^ 0x27ca));
    int index = 0;
    int[] decoded = new int["".length()];
    CharCursor charCursor = new CharCursor("");
    for (; charCursor.hasNext(); ++index) {
      int code = charCursor.nextChar();
      CharCodec charCodec = CharCodec.forCode(code);
      decoded[index] = charCodec.transform(((charCodec.measure(code)) + key + index) - mask);
    }
    // The delegate goes to Objects2.check with the rebuilt message before it is stored.
    Objects2.check(delegate, new String(decoded, 0, index));
    this.delegate = delegate;
    this.duration = duration;
  }

  /**
   * Returns the stored duration whatever values are passed. startValue and endValue first go
   * through Objects2.check, with messages rebuilt by a loop that uses a ShortTable lookup and by a
   * loop that uses a plain offset; delta is never examined.
   */
  @Override
  public final long getDuration(final FloatTuple startValue, final FloatTuple endValue, final FloatTuple delta) {
    short key = ((short) (KeyProvider.get() ^ 0xffffc5b0));
    short step = ((short) (KeyProvider.get() ^ 0xffff88ab));
    int index = 0;
    int[] decoded = new int["".length()];
    CharCursor charCursor = new CharCursor("");
    for (; charCursor.hasNext(); ++index) {
      int code = charCursor.nextChar();
      CharCodec charCodec = CharCodec.forCode(code);
      int measured = charCodec.measure(code);
      short tableValue = ShortTable.values[index % ShortTable.values.length];
      decoded[index] = charCodec.transform(((key + key + (index * step)) ^ tableValue) + measured);
    }
    Objects2.check(startValue, new String(decoded, 0, index));
    short offset = ((short) (SeedSource.get() ^ 0xffffb3fc));
    int secondIndex = 0;
    int[] secondDecoded = new int["".length()];
    CharCursor secondCursor = new CharCursor("");
    for (; secondCursor.hasNext(); ++secondIndex) {
      int code = secondCursor.nextChar();
      CharCodec charCodec = CharCodec.forCode(code);
      secondDecoded[secondIndex] = charCodec.transform(((charCodec.measure(code)) - (offset + secondIndex)));
    }
    Objects2.check(endValue, new String(secondDecoded, 0, secondIndex));
    return duration;
  }

  /**
   * Asks the delegate for its value at duration minus progress, with current and start swapped so
   * that the delegate runs from the current value back toward the start. For example, with
   * duration 300 and progress 100 the delegate is queried at 200.
   */
  @Override
  public final FloatTuple reverse(final long progress, final FloatTuple current, final FloatTuple startValue, final FloatTuple endValue) {
    int keySeed = KeySource.get();
    int maskSeed = KeySource.get();
    Objects2.check(current, TextDecoder.decode("", (short) ~(keySeed ^ 0x299a), (short) ~(maskSeed ^ 0x627)));
    short key = ((short) (MaskSource.get() ^ 0xffff9add));
    int index = 0;
    int[] decoded = new int["".length()];
    CharCursor charCursor = new CharCursor("");
    for (; charCursor.hasNext(); ++index) {
      int code = charCursor.nextChar();
      CharCodec charCodec = CharCodec.forCode(code);
      decoded[index] = charCodec.transform(((charCodec.measure(code)) - (key + key + key + index)));
    }
    Objects2.check(startValue, new String(decoded, 0, index));
    Objects2.check(endValue, TextUnmasker.unmask("", (short) (KeySource.get() ^ 0xffff83ae)));
    // Argument order matters here: startValue fills the delegate's current slot and current fills
    // its start slot.
    return delegate.reverse(this.duration - progress, startValue, current, endValue);
  }

  /**
   * Gets the delegate's velocity at the mirrored time, as reverse does, then negates it, because
   * moving backward along the same curve reverses direction.
   */
  @Override
  public final FloatTuple negate(final long progress, final FloatTuple current, final FloatTuple startValue, final FloatTuple endValue) {
    Objects2.check(current, TextUnscrambler.unscramble("", (short) (SaltSource.get() ^ 0xffffb27b)));
    short key = ((short) ~(KeySource.get() ^ 0x5504));
    int index = 0;
    int[] decoded = new int["".length()];
    CharCursor charCursor = new CharCursor("");
    for (; charCursor.hasNext(); ++index) {
      int code = charCursor.nextChar();
      CharCodec charCodec = CharCodec.forCode(code);
      decoded[index] = charCodec.transform(key + index + (charCodec.measure(code)));
    }
    Objects2.check(startValue, new String(decoded, 0, index));
    Objects2.check(endValue, TextRestorer.restore("", (short) (SaltSource.get() ^ 0xffffd2a2)));
    FloatTuple velocity = delegate.negate(this.duration - progress, startValue, current, endValue);
    // Every component of the delegate's result is flipped in sign.
    if (velocity instanceof FloatScalar) {
      return new FloatScalar(((FloatScalar) velocity).value * -1);
    } else if (velocity instanceof FloatPair) {
      FloatPair pair = (FloatPair) velocity;
      return new FloatPair(pair.x * -1, pair.y * -1);
    } else if (velocity instanceof FloatTriple) {
      FloatTriple triple = (FloatTriple) velocity;
      return new FloatTriple(triple.x * -1, triple.y * -1, triple.z * -1);
    } else if (velocity instanceof FloatQuad) {
      FloatQuad quad = (FloatQuad) velocity;
      return new FloatQuad(quad.x * -1, quad.y * -1, quad.z * -1, quad.w * -1);
    }
    // Reached only when the velocity is none of the four tuple types handled above.
    short xorKey = ((short) (OffsetSource.get() ^ 0xffff99c9));
    short step = ((short) (OffsetSource.get() ^ 0xffffbd1a));
    int messageIndex = 0;
    int[] message = new int["".length()];
    CharCursor messageCursor = new CharCursor("");
    for (; messageCursor.hasNext(); ++messageIndex) {
      int code = messageCursor.nextChar();
      CharCodec charCodec = CharCodec.forCode(code);
      message[messageIndex] = charCodec.transform((charCodec.measure(code)) - (messageIndex * step ^ xorKey));
    }
    // The velocity is appended to the rebuilt message, so the error shows the unsupported value.
    throw new RuntimeException(new String(message, 0, messageIndex) + velocity);
  }
}
