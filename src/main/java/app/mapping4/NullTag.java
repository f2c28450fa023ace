/*
 * Stateless singleton BaseValue. Every NullTag equals every other, hashCode is one fixed constant
 * so equal instances hash alike, and toString returns LibraryLocator.decode output under a
 * per-call random key.
 */
package app.mapping4;

import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;

public final class NullTag extends BaseValue {
    public static final NullTag INSTANCE = new NullTag();

    public NullTag() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullTag)) {
            return false;
        }
        NullTag nullTag = (NullTag) obj;
        return true;
    }

    public final int hashCode() {
        return 2014621274;
    }

    public final String toString() {
        int seed = MersenneRandom.nextInt();
        return LibraryLocator.decode("", (short) (~-829 & seed | ~seed & ~0x33c));
    }
}
