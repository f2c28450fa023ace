/*
 * Singleton that extends o0_2 directly rather than SealedValue. Any NoneValue equals it, its hash
 * is fixed, and its text is decoded at call time from a KeySource key.
 */
package app.model43;

import com.launchdarkly.sdk.android.o0_2;

import decoder.KeySource;
import decoder.StringDecoder;

public final class NoneValue extends o0_2 {
    public static final NoneValue instance = new NoneValue();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NoneValue;
    }

    @Override
    public final int hashCode() {
        return -919817486;
    }

    @Override
    public final String toString() {
        int key = KeySource.key();
        return StringDecoder.decode("",
                (short) (~-12530 & key | ~key & ~0x30f1));
    }
}
