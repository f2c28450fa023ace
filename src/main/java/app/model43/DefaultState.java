/*
 * Singleton SealedValue whose equality depends on type alone and whose hash is a fixed constant.
 */
package app.model43;

import decoder.SaltSource;
import decoder.TextDecoder;

public final class DefaultState extends SealedValue {
    public static final DefaultState instance = new DefaultState();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DefaultState;
    }

    @Override
    public final int hashCode() {
        return 494613990;
    }

    @Override
    public final String toString() {
        // The text is decoded at call time from keys supplied by SaltSource rather than stored as
        // a literal.
        short first = (short) (SaltSource.key() ^ 0xffffb404);
        int key = SaltSource.key();
        return TextDecoder.decodePair("", first, (short) (~-1128 & key | ~key & ~0x467));
    }
}
