/*
 * Wraps a snapshot as one kind of ChatEntry. Equality and hashing depend only on that snapshot.
 * The text form starts with a prefix decoded through CheckUtils and ends with a locally decoded
 * suffix.
 */
package app.assistant;

import com.launchdarkly.sdk.android.j_2;

import app.util3.Objects2;
import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;

public final class WeSessionHolder extends ChatEntry {
    public final Snapshot session;

    public WeSessionHolder(Snapshot session) {
        this.session = session;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeSessionHolder)) return false;
        WeSessionHolder that = (WeSessionHolder) other;
        if (!Objects2.equal(session, that.session)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the session.
        return session.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(CheckUtils.decodeString("",
                (short) (RandomSource.nextInt2() ^ 0xffffcaa6)));
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffc898);
        // Decode the obfuscated suffix one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The value drops by index XOR key. For example, index 3 and key 5 give 6, so the
            // value falls by 6.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (index ^ key));
            index++;
        }
        return j_2.m(sb, session, new String(codes, 0, index));
    }
}
