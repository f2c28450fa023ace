/*
 * A stateless route value: every HelpRoute equals every other, the hash is fixed, and toString
 * decodes its text from one seed-derived key.
 */
package app.profile;

import strings.MaskDecoder;
import strings.SharedSeed;

public final class HelpRoute extends Detail {
    public static final HelpRoute INSTANCE = new HelpRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HelpRoute);
    }

    @Override
    public final int hashCode() {
        return 45004138;
    }

    @Override
    public final String toString() {
        return MaskDecoder.decode("", (short) (SharedSeed.get() ^ 0xffffac78));
    }
}
