/*
 * A tap event that records a scope and an on/off flag. Its name comes from a static decode run
 * during construction. Equality and hashing depend only on scope and enabled. toString joins a
 * decoded prefix, the scope, a decoded middle piece and the flag through a helper.
 */
package events;

import com.launchdarkly.sdk.android.j_2;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;

public final class ToggleTapEvent extends TapEvent {

  public ToggleTapEvent(final TapScope s, final boolean e) {
    // decodeKey is static, so it can run inside the super call, before scope and enabled are
    // assigned.
    super(decodeKey());
    scope = s;
    enabled = e;
  }

  public final TapScope scope;
  public final boolean enabled;

  // Decodes the obfuscated key handed to the base class.
  private static String decodeKey() {
    final short key = (short) (RandomSource2.seed() ^ 0xffffa2c1);
    final int[] chars = new int["".length()];
    final CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      final int c = cursor.next();
      final CharCodec codec = CharCodec.of(c);
      // Each code drops by three times the key plus the index. For example, key 2 and i 1 give a
      // shift of 7.
      chars[i] = codec.fromCode(codec.toCode(c) - (key + key + key + i));
      i++;
    }
    return new String(chars, 0, i);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof ToggleTapEvent)) {
      return false;
    }

    final ToggleTapEvent o = (ToggleTapEvent)obj;

    boolean _equals_ = true;

    // Scope is compared with ==, so two events are equal only when they hold the same scope
    // object.
    _equals_ = _equals_ && scope == o.scope;
    _equals_ = _equals_ && enabled == o.enabled;
    return _equals_;
  }

  @Override
  public int hashCode() {
    // scope must be non-null here, or hashCode throws a NullPointerException.
    int result = scope.hashCode();

    result = result * 31 + (enabled ? 1 : 0);
    return result;
  }

  // Builds the label from obfuscated fragments around the field values.
  @Override
  public String toString() {
    final short key = (short) ~(RandomSource.seed() ^ 0x488d);
    final int[] chars = new int["".length()];
    final CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      final int c = cursor.next();
      final CharCodec codec = CharCodec.of(c);
      // The shift is the key XOR the index. For example, key 6 and i 3 lower the code by 5.
      chars[i] = codec.fromCode(codec.toCode(c) - (key ^ i));
      i++;
    }
    final StringBuilder sb = new StringBuilder(new String(chars, 0, i)).append(scope);

    final short key2 = (short) (RandomSource.seed() ^ 0xffffc1ce);
    final int[] chars2 = new int["".length()];
    final CharCursor cursor2 = new CharCursor("");
    int j = 0;
    while (cursor2.hasNext()) {
      final int c = cursor2.next();
      final CharCodec codec = CharCodec.of(c);
      chars2[j] = codec.fromCode(codec.toCode(c) + (key2 ^ j));
      j++;
    }
    // The builder holding the prefix, scope and middle piece is passed to j_2.o with the flag and
    // a third decoded string, and its result is returned.
    return j_2.o(sb.append(new String(chars2, 0, j)), enabled,
        ByteStreams.decode("", (short) (SeedSourceD.seed() ^ 0xffffe59a)));
  }
}
