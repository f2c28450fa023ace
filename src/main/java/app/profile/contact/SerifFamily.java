/*
 * Stateless singleton family with class-based equality and a fixed hash. Its text comes from
 * ByteStreams.decodeStringWithKey, given a literal and two keys built from PcgRandom seeds.
 */
package app.profile.contact;

import app.reflect2.ByteStreams;
import app.reflect2.PcgRandom;

public final class SerifFamily extends FontFamilyBase {

public static final SerifFamily INSTANCE = new SerifFamily();

@Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SerifFamily)) return false;
        final SerifFamily that = (SerifFamily) o;
        return true;
    }

    @Override public final int hashCode() {
        return -910675654;
    }

    @Override public final String toString() {
        final int seed = PcgRandom.getInt();
        final int seed2 = PcgRandom.getInt();
        // Each key is the complement of a seed XOR a constant, since ~-22230 equals 0x56d5 and
        // ~-30355 equals 0x7692.
        return ByteStreams.decodeStringWithKey("", (short) (~-22230 & seed | ~seed & ~0x56d5), (short) (~-30355 & seed2 | ~seed2 & ~0x7692));
    }
}
