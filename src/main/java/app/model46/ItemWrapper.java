/*
 * Wraps a DetailHolder as a Valued, with equality, hash and text all taken from that single item.
 */
package app.model46;

import app.api.Valued;
import codec.PairDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import codec.StringDecoder;
import app.util3.Objects2;

public final class ItemWrapper implements Valued {
    
    public final DetailHolder item;

    public ItemWrapper(final DetailHolder item) {
        this.item = item;
    }

    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemWrapper)) return false;
        final ItemWrapper other = (ItemWrapper) obj;
        if (!Objects2.areEqual(this.item, other.item)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The result equals item's own hash, since 31 times the starting 0 adds nothing.
        result = 31
                * result
                + item.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The opening decoder takes two 16-bit keys, both derived from the same SeedSourceF seed
        // XORed with different constants; item sits between the opening and closing text.
        StringBuilder sb = new StringBuilder(PairDecoder.decodePair("", (short) (SeedSourceF.seed() ^ -18583),
                (short) (SeedSourceF.seed() ^ -18132)));
        sb.append(item);
        sb.append(StringDecoder.decode("", (short) (RandomSource2.seed() ^ -25038)));
        return sb.toString();
    }
}
