/*
 * Supplies random values from the calling thread's ThreadLocalRandom. nextInt3 draws a bounded
 * int, and newRandom returns the current thread's generator after a value check whose message text
 * is assembled first.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.randombase.RandomBase;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;

import app.util3.Objects2;

public final class ThreadRandomSource extends RandomBase {
  @Override
  public final int nextInt3(int from, int to) {
    // ThreadLocalRandom.nextInt(from, to) includes from, excludes to, and throws
    // IllegalArgumentException unless from is less than to.
    return ThreadLocalRandom.current().nextInt(from, to);
  }

  @Override
  public final Random newRandom() {
    final ThreadLocalRandom random = ThreadLocalRandom.current();
    int seed = Config.value();
    // The key mixes Config.value() bitwise with a constant, and each character of the message text
    // is shifted down by a bitwise mix of index and key.
    short key = (short) (~-12559 & seed | ~seed & ~0x310e);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.forCode(code);
      codes[index] = codec.fromValue(codec.toValue(code) - (~index & key | ~key & index));
      index++;
    }
    // The returned generator belongs to the calling thread, so it should only be used by the
    // thread that called newRandom.
    Objects2.requireValue(random, new String(codes, 0, index));
    return random;
  }
}
