/*
 * Stateless singleton tag: equality depends only on the runtime class, so any two DefaultTag
 * instances are equal and share one fixed hash, while toString decodes its label on each call.
 */
package app.transfer.completion;

import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;

public final class DefaultTag extends BaseKey {
    public static final DefaultTag INSTANCE = new DefaultTag();

    @Override
    public final boolean equals(final Object o) {
        if(this == o) return true;
        // Reached only for another DefaultTag, and with no fields there is nothing more to
        // compare.
        if(!(o instanceof DefaultTag)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1616881427;
    }

    @Override
    public final String toString() {
        return NetProbe.decodeShifted("", (short) (SeedSourceD.getSeedInt() ^ 0xffffc005));
    }

}
