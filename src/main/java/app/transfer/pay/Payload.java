/*
 * Wraps a k3_2 value that the constructor checks for null. Equality and hash follow the value, and
 * toString places the value between a prefix and a suffix that are decoded on each call.
 */
package app.transfer.pay;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Payload extends ConnectionMetadata {
  public final k3_2 value;

  public Payload(k3_2 value) {
    short key = (short) (SeedProvider.nextSeed() ^ -2195);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      CharCodec codec = CharCodec.of(point);
      // The check message is decoded before the null check runs, subtracting key XOR index from
      // each code point.
      chars[length] = codec.encode(codec.decode(point) - (key ^ length));
      length++;
    }
    Objects2.requireNonNull(value, new String(chars, 0, length));
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Payload)) {
      return false;
    }
    Payload other = (Payload) o;
    return Objects2.equal(value, other.value);
  }

  @Override
  public int hashCode() {
    // Dereferences value directly and relies on the constructor's non-null check.
    return value.hashCode();
  }

  @Override
  public String toString() {
    short key = (short) (SeedProvider.nextSeed() ^ 0xFFFFB0E4);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      CharCodec codec = CharCodec.of(point);
      int decoded = codec.decode(point);
      // Here index XOR key is added to each code point rather than subtracted.
      int offset = length ^ key;
      chars[length] = codec.encode(offset + decoded);
      length++;
    }
    // The suffix uses a seed from MersenneRandom, not from SeedProvider.
    return new StringBuilder(new String(chars, 0, length)).append(value).append(ByteStreams.decodeString("", (short) (MersenneRandom.nextInt() ^ -25718))).toString();
  }
}
