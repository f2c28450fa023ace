/*
 * Singleton state with no data: equality depends only on the runtime type, the hash is a fixed
 * constant, and the text form is built by a decoder from two seeds read on every call.
 */
package app.flow;

import cipher.FieldDecoder;
import app.reflect2.SeedProvider;

public final class EmptyState2 extends BaseState {
    /**
     * Shared instance; because equals accepts any EmptyState2, any other instance compares equal
     * to this one.
     */
    public static final EmptyState2 INSTANCE = new EmptyState2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyState2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating every instance as equal.
        return -1984539364;
    }

    @Override
    public final String toString() {
        int seedInt = SeedProvider.getSeedInt();
        int seedInt2 = SeedProvider.getSeedInt();
        return FieldDecoder.decodePair("", (short) (~5021 & seedInt | ~seedInt & 0x139d),
                (short) ((seedInt2 | 0x550d) & (~seedInt2 | ~21773)));
    }
}
