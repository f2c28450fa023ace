/*
 * A stateless route value: all PhoneRoute objects are equal and share a fixed hash code, and
 * toString decodes its text with one seed-derived key per call.
 */
package app.profile;

import strings.ShiftDecoder;
import strings.WordSeed;

public final class PhoneRoute extends Detail {
    public static final PhoneRoute INSTANCE = new PhoneRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PhoneRoute);
    }

    @Override
    public final int hashCode() {
        return -254202306;
    }

    @Override
    public final String toString() {
        int seed = WordSeed.get();
        return ShiftDecoder.decode("", (short) ((seed | 0xf23) & (~seed | ~3875)));
    }
}
