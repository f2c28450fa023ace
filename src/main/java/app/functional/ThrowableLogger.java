/*
 * Forwards a throwable to ErrorReporter, wrapped with a message prefix, unless kind is 0; for kind
 * 0 accept does nothing and only toString differs.
 */
package app.functional;

import app.exceptions.WrappedThrowable;

import app.functions.Consumer;

import app.plugins.ErrorReporter;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

public final class ThrowableLogger implements Consumer {
  public final int kind;

  public ThrowableLogger(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object throwable) {
    switch (kind) {
      case 0:
        break;
      default:
    // Any argument that is not a Throwable fails this cast with a ClassCastException.
    Throwable e = (Throwable) throwable;
    // decode the message prefix
    short key = (short) (SeedSourceD.nextValue() ^ 0xffff9dc3);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.of(code);
      int value = codec.decode(code);
      short tableKey = ShortTable.keys[index % ShortTable.keys.length];
      // Each character is shifted by a key cycled from ShortTable.keys, XORed with the base key
      // plus the index.
      codes[index] = codec.encode(value - (tableKey ^ (key + index)));
      index++;
    }
    String decoded = new String(codes, 0, index);
    // A null throwable is appended as "null" here, and a new NullPointerException becomes the
    // cause below.
    String signalled = new StringBuilder().append(decoded).append(e).toString();
    ErrorReporter.reportException(
        new WrappedThrowable(signalled, e == null ? new NullPointerException() : e));
        break;
    }
  }

  @Override
  public final String toString() {
    switch (kind) {
      default:
        // Kinds other than 0 keep the default Object text.
        return super.toString();
      case 0:
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        return SignatureUtils.decodeWith(
            "",
            (short) (seed ^ 0xffffeb6e),
            (short) ~(seed2 ^ 0x1fe1));
    }
  }
}
