/*
 * Wraps a Snapshot handle as an ActivityDelegate, delegating equality to t70.k_2.m0 on the two
 * handles and hashing to the handle itself. toString shifts each character of a prefix by offset
 * plus position minus shift, then passes it with the handle and a suffix to j_2.m.
 */
package app.autopay;

import app.noop.Snapshot;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;

public final class HandleWrapper extends ActivityDelegate {
  public final Snapshot handle;

  public HandleWrapper(Snapshot handle) {
    this.handle = handle;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HandleWrapper)) {
      return false;
    }
    HandleWrapper otherWrapper = (HandleWrapper) other;
    if (!t70.k_2.m0(handle, otherWrapper.handle)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Dereferences handle directly, so it must be non-null whenever this wrapper is hashed.
    return handle.hashCode();
  }

  @Override
  public final String toString() {
    short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffe7ba);
    short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffb05d);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // The short values widen to int before the sum; with offset 10, shift 4 and position 3, the
      // value rises by 10 + 3 - 4 = 9.
      codes[i] = codec.fromValue(offset + i + codec.toValue(ch) - shift);
      i++;
    }
    StringBuilder hhBuilder = new StringBuilder(new String(codes, 0, i));
    Snapshot snapshot = handle;
    int nextInt = PcgRandom.getInt();
    int nextInt2 = PcgRandom.getInt();
    // The suffix key pair is derived from two consecutive PcgRandom values drawn just before this
    // call.
    return com.launchdarkly.sdk.android.j_2.m(hhBuilder, snapshot, ByteStreams.decodeStringWithKey("",
            (short) ((nextInt | 0xffffd010) & (~nextInt | ~-12272)),
            (short) (~-7212 & nextInt2 | ~nextInt2 & ~0x1c2b)));
  }
}
