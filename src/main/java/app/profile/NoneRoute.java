/*
 * A stateless route value: every NoneRoute equals every other, the hash is fixed, and toString
 * decodes its text from one seed-derived key.
 */
package app.profile;

import strings.OldSeed;
import strings.TableDecoder;

public final class NoneRoute extends Detail {
    public static final NoneRoute INSTANCE = new NoneRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoneRoute);
    }

    @Override
    public final int hashCode() {
        return 416778440;
    }

    @Override
    public final String toString() {
        return TableDecoder.decode("", (short) (OldSeed.get() ^ 0xffffed81));
    }
}
