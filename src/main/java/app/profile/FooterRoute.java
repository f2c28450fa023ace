/*
 * A stateless route value: all FooterRoute objects are equal and share a fixed hash code, and
 * toString decodes its text with one seed-derived key per call.
 */
package app.profile;

import strings.DrbgSeed;
import strings.RotDecoder;

public final class FooterRoute extends Detail {
    public static final FooterRoute INSTANCE = new FooterRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FooterRoute);
    }

    @Override
    public final int hashCode() {
        return -2035257347;
    }

    @Override
    public final String toString() {
        int seed = DrbgSeed.get();
        return RotDecoder.decode("", (short) ((seed | 0xffff8928) & (~seed | ~-30424)));
    }
}
