/*
 * ValueHolder wraps one Anchor2 with equality by value, a hash taken from the wrapped value, and a
 * text form that places the value between two decoded segments.
 */
package app.key;

import app.clause.Anchor2;
import app.lang.Objects;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;

public final class ValueHolder extends ActivityDelegate {
    public final Anchor2 value;

    public ValueHolder(Anchor2 value) {
        this.value = value;
    }

    /**
     * Equal only to another ValueHolder whose value matches through Objects.valuesEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        ValueHolder other = (ValueHolder) obj;
        if (!Objects.valuesEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to the wrapped value, so holders that equals treats as equal also hash alike.
     */
    public int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Builds a prefix segment, then the value, then a suffix segment decoded from two PcgRandom
     * seeds, each XORed with a constant.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(LibraryLocator.decode("", (short) (SeedProvider.seed() ^ 609)));
        sb.append(this.value);
        int seed = PcgRandom.seed();
        int seed2 = PcgRandom.seed();
        sb.append(IntegrityChecker.decode("", (short) (seed ^ -29211), (short) (seed2 ^ -31270)));
        return sb.toString();
    }
}
