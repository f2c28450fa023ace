/*
 * Single-instance ComposableFactory, extending it directly rather than through AbstractLabel, that
 * equals every SimpleLabel and has a fixed hash. Its text comes from SignatureUtils.decodeString.
 */
package app.connectivity2;

import app.clause.ComposableFactory;

import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;

public final class SimpleLabel extends ComposableFactory {
    public static final SimpleLabel INSTANCE = new SimpleLabel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleLabel)) return false;

        SimpleLabel other = (SimpleLabel) o;

        return true;
    }

    @Override
    public final int hashCode() {
        return 97204877;
    }

    @Override
    public final String toString() {
        return SignatureUtils.decodeString("", (short) (PcgRandom.seed() ^ 0xffff9418));
    }
}
