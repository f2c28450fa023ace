/*
 * Holds one boolean setting as an immutable value object whose equality, hash and text form come
 * only from the flag.
 */
package app.otp;

import app.reflect2.DualKeyText;
import app.reflect2.KeyedText;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;

public final class BooleanConfigValue extends ConfigValue {
    public final boolean enabled;

    public BooleanConfigValue(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BooleanConfigValue)) return false;
        BooleanConfigValue other = (BooleanConfigValue) o;
        // Two instances are equal exactly when their flags match, so no identity or subclass state
        // matters.
        if (this.enabled != other.enabled) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal values always share a hash.
        byte value = this.enabled ? (byte) 1 : 0;
        return value;
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // The text is a decoded prefix, the flag, then a decoded suffix, joined by an external
        // helper.
        return com.launchdarkly.sdk.android.j_2.o(new StringBuilder(DualKeyText.decode("",
                (short) (((seed = SeedProvider.getSeedInt()) | 0x8e7) & (~seed | ~2279)),
                (short) (((seed1 = SeedProvider.getSeedInt()) | 0x1cf6) & (~seed1 | ~7414)))), enabled,
                KeyedText.decode("", (short) (MersenneRandom.nextInt() ^ 0xfffff340)));
    }
}
