/*
 * Immutable state object that wraps a Subscription as its origin, with equality and hashing both
 * based only on that reference. The text form is whatever j_2.n returns for a decoded prefix
 * builder, the origin and a decoded trailing string.
 */
package app.state8;

import app.flow25.Subscription;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class OriginRef extends StateBase
{
    public final Subscription origin;

    public OriginRef(final Subscription origin) {
        this.origin = origin;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof final OriginRef other)) {
            return false;
        }
        if (!Objects2.equalsOf(this.origin, other.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null origin makes this call throw NullPointerException, even though equals hands nulls
        // to Objects2.equalsOf.
        return this.origin.hashCode();
    }

    @Override
    public final String toString() {
        final int seed = SeedSourceD.getSeed();
        final short key = (short)(~-25754 & seed | ~seed & ~0x6499);
        final int[] array = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decodes the encoded text one character at a time.
        while (charCursor.hasNext()) {
            final int nextChar = charCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(nextChar);
            // The subtracted term equals key + index, because (a & b) + (a | b) is a + b; key 4
            // and index 2 give 0 + 6 = 6.
            array[index] = codec.transform(codec.measure(nextChar) - ((key & index) + (key | index)));
            index = (index & 1) + (index | 1);
        }
        final String prefix = new String(array, 0, index);
        // Two keys for the trailing string come from separate SeedProvider reads, each XORed with
        // its own constant.
        return com.launchdarkly.sdk.android.j_2.n(new StringBuilder(prefix), this.origin,
                ByteCodec.decodeString("", (short)(SeedProvider.getSeedInt() ^ 0x4c25),
                        (short)(SeedProvider.getSeedInt() ^ 0x1aa0)));
    }
}
