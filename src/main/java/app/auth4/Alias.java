/*
 * Holds an immutable label and Duration target as a value object. Equality and hashing compare
 * both fields, and toString joins them between pieces of text produced by seeded decode helpers.
 */
package app.auth4;

import app.key.Duration;

import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class Alias {

    public final String label;

    public final Duration target;

    public Alias(String label, Duration target) {
        super();
        int seed = MersenneRandom.seed();
        // Rejects a null label up front. The message argument is computed by AppBootstrap.decode
        // from a seed-derived key, so it is built on every construction. target is not checked.
        Objects2.checkNotNullParameter(label, AppBootstrap.decode("", (short) (seed ^ 0xffff9341)));
        this.label = label;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Alias)) {
            return false;
        }
        String otherLabel = ((Alias) other).label;
        if (!Objects2.areEqual(this.label, otherLabel)) {
            return false;
        }
        Duration otherTarget = ((Alias) other).target;
        if (!Objects2.areEqual(this.target, otherTarget)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with multiplier 31. For label "a" (hash 97) and a target hashing
        // to 5, the result is 97*31+5 = 3012. target is dereferenced, so a null target makes this
        // throw.
        int result = label.hashCode() * 31;
        result = result + target.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder(ByteCodec.decodePair("",
                (short) (SlotStore.seed() ^ -24462),
                (short) (SlotStore.seed() ^ 0xffffff82)));
        b.append(label);
        int seed2 = RandomSource.seed();
        b.append(CheckUtils.decode("", (short) (seed2 ^ -13729)));
        b.append(target);
        int seed3 = RandomSource2.seed();
        b.append(ReflectiveUtils.decode("", (short) (seed3 ^ -20042)));
        return b.toString();
    }
}
