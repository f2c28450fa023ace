/*
 * Wraps a Snapshot as a Base key whose equality and hash follow that snapshot, so keys built from
 * equal snapshots match. toString builds a label from a prefix decoded in place, the snapshot and
 * a suffix decoded by NetProbe. The decode keys come from MersenneRandom values.
 */
package app.billing.state;

import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.util3.Objects2;

public final class HandleKey extends Base {
    public final Snapshot handle;

    public HandleKey(Snapshot handle) {
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HandleKey)) return false;
        return Objects2.areEqual(this.handle, ((HandleKey) other).handle);
    }

    @Override
    public final int hashCode() {
        Snapshot snapshot = this.handle;
        // A null handle hashes to 0, and a non-null one contributes its own hash, which keeps
        // hashCode consistent with equals.
        return snapshot != null ? snapshot.hashCode() : 0;
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // Evaluates to the complement of seed XOR 0x5f1b, since ~-24348 equals 0x5f1b; second is
        // built the same way from seed2 with 0x5b8b.
        short first = (short) (~-24348 & seed | ~seed & ~0x5f1b);
        int seed2 = MersenneRandom.nextInt();
        short second = (short) (~-23436 & seed2 | ~seed2 & ~0x5b8b);
        // Decode the obfuscated prefix one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output is the input value plus first, second and its position, so the third
            // code point is shifted by first + second + 2.
            codes[index] = codec.fromValue(first + index + codec.toValue(codePoint) + second);
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        Snapshot snapshot = this.handle;
        int seed3 = MersenneRandom.nextInt();
        return com.launchdarkly.sdk.android.j_2.m(builder, snapshot, NetProbe.decodeString("", (short) (~-8966 & seed3 | ~seed3 & ~0x2305)));
    }
}
