/*
 * DefaultValue is a stateless singleton of BaseValue3. Any two DefaultValue instances are equal
 * and the hash code is a fixed number. Its text comes from StringDecoderB, using a 16-bit key
 * taken from KeySource.
 */
package app.login;

import app.reflect2.KeySource;
import app.reflect2.StringDecoderB;

public final class DefaultValue extends BaseValue3 {
    public static final DefaultValue INSTANCE = new DefaultValue();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof DefaultValue) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1509412478;
    }

    @Override
    public final String toString() {
        return StringDecoderB.decodeString("", (short) (KeySource.nextInt() ^ 0xffffb036));
    }
}
