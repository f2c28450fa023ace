/*
 * Immutable holder of a single map, with equality and hash code that depend only on the map and an
 * empty-map default from EventType.EMPTY. The null-check message and the toString prefix and
 * suffix come from helper methods fed with seed-derived keys.
 */
package annotation.values;

import app.collections.EventType;

import java.util.Map;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;
import app.reflect2.ReflectiveUtils;
import app.reflect2.Config;

import app.util3.Objects2;

/**
 * Annotation value that holds a map.
 */
public final class NamedMapValue extends AccountRef {

    public final Map map;

    /**
     * Constructs a value with an empty map.
     */
    public NamedMapValue() {
        this(EventType.EMPTY);
    }

    public NamedMapValue(Map map) {
        int seed = SeedSourceF.seed();
        Objects2.checkNotNull(map, ByteCodec.decodeString("", (short) (~-20359 & seed | ~seed & ~0x4f86), (short) (SeedSourceF.seed() ^ 0xffffa157)));
        this.map = map;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // This is a separate class from MapValue, so the two never compare equal even when their
        // maps are equal.
        if (!(o instanceof NamedMapValue)) {
            return false;
        }
        NamedMapValue other = (NamedMapValue) o;

        if (!Objects2.areEqual(map, other.map)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix comes from CheckUtils.decodeString and the suffix from
        // ReflectiveUtils.decodeString, with the map between them.
        StringBuilder builder = new StringBuilder(CheckUtils.decodeString("", (short) (Config.seed() ^ 0xffff96a2)))
                .append(map);
        int seed = SlotStore.getIntHashSeed();
        return builder.append(ReflectiveUtils.decodeString("", (short) ((seed | 0xffffd597) & (~seed | ~-10857)))).toString();
    }
}
