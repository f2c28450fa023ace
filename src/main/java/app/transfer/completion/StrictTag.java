/*
 * Stateless singleton tag: any StrictTag equals any other and all share a fixed hash, while
 * toString decodes its label with one seeded key on each call.
 */
package app.transfer.completion;

import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;

public final class StrictTag extends BaseKey {
    public static final StrictTag INSTANCE = new StrictTag();

    @Override
    public final boolean equals(final Object o) {
        if(this == o) return true;
        if(!(o instanceof StrictTag)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1616954798;
    }

    @Override
    public final String toString() {
        final int seed = RandomSource.nextInt2();
        // The key is the seed XORed with 0xffff8b0f, cut to 16 bits.
        return ProbeUtil.decodeString("", (short) ((seed | 0xffff8b0f) & (~seed | ~-29937)));
    }

}
