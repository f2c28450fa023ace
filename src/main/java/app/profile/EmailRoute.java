/*
 * A stateless route value: all EmailRoute objects are equal with one fixed hash code, and toString
 * decodes its text from two seed-derived keys on each call.
 */
package app.profile;

import strings.PairDecoder;
import strings.RngSeed;

public final class EmailRoute extends Detail {
    public static final EmailRoute INSTANCE = new EmailRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmailRoute);
    }

    @Override
    public final int hashCode() {
        return 1780789157;
    }

    @Override
    public final String toString() {
        int seed = RngSeed.get();
        return PairDecoder.decodePair("", (short) (~-16881 & seed | ~seed & ~0x41f0), (short) (RngSeed.get() ^ 0xffffbc10));
    }
}
