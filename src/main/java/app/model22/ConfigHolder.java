/*
 * Wraps one ItemList3 so that it can be compared, hashed and printed by that single value. The
 * field is set once in the constructor and may be null; equals, hashCode and toString all read
 * only that field.
 */
package app.model22;

import app.api.Keyed;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource2;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;

public final class ConfigHolder implements Keyed {

    public final ItemList3 wrapped;

    public ConfigHolder(ItemList3 wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigHolder)) return false;
        ConfigHolder that = (ConfigHolder) o;
        if (!Objects2.areEqual(wrapped, that.wrapped)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null wrapped value hashes to 0, so any two holders with null contents get the same
        // hash.
        return wrapped != null ? wrapped.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The text before and after the list is each decoded from two keys, every key formed by
        // XORing a seed with a fixed constant.
        StringBuilder sb = new StringBuilder(ByteOps.decodePair("", (short) (MersenneRandom.seed() ^ 0xffffa7c0),
                (short) (MersenneRandom.seed() ^ 0xffffd03c)));
        sb.append(wrapped);
        sb.append(ByteStreams.decodePair("", (short) (RandomSource2.seed() ^ 0xffffd397),
                (short) (RandomSource2.seed() ^ 0xffffc2f5)));
        return sb.toString();
    }
}
