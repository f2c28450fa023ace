/*
 * Stateless DetailKey singleton: any two instances are equal, the hash is a fixed constant, and
 * toString returns keyed text from two shorts derived from PcgRandom.
 */
package app.state;

import app.reflect2.ArchiveUtils;
import app.reflect2.PcgRandom;

public final class SearchScreen extends DetailKey {
    public static final SearchScreen INSTANCE = new SearchScreen();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SearchScreen);
    }

    @Override
    public final int hashCode() {
        return 2029368741;
    }

    @Override
    public final String toString() {
        short key = (short) (PcgRandom.getInt() ^ 0xffff9ee9);
        int seed = PcgRandom.getInt();
        // The second short is ~(seed ^ 0x590), by the XNOR identity.
        return ArchiveUtils.decodeString("", key, (short) (~-1425 & seed | ~seed & ~0x590));
    }
}
