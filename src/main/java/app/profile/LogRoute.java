/*
 * A stateless route value: all LogRoute objects are equal with one fixed hash code, and toString
 * decodes its text from one seed-derived key.
 */
package app.profile;

import strings.HashSeed;
import strings.SumDecoder;

public final class LogRoute extends Detail {
    public static final LogRoute INSTANCE = new LogRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LogRoute);
    }

    @Override
    public final int hashCode() {
        return 622094442;
    }

    @Override
    public final String toString() {
        return SumDecoder.decode("", (short) (HashSeed.get() ^ 0xffffdf81));
    }
}
