/*
 * Immutable record of a name, a count, a PinKind and an optional Anchor2 extra, compared by value
 * over all four. copyChecked derives a new entry from an existing one.
 */
package store;

import app.clause.Anchor2;
import app.clause.AnchorImpl;

import app.util3.Objects2;

public final class Entry {
    public final String name;

    public final int count;

    public final PinKind profile;

    public final Anchor2 extra;

    public Entry(String name, int count, PinKind profile, Anchor2 extra) {
        this.name = name;
        this.count = count;
        this.profile = profile;
        this.extra = extra;
    }

    /**
     * Keeps base's name and count and replaces profile and extra. Base must be non-null because it
     * is dereferenced, and its name goes through Objects2.checkNotNull before copying.
     */
    public static Entry copyChecked(Entry base, PinKind newProfile, AnchorImpl newExtra) {
        Objects2.checkNotNull(base.name, "");
        return new Entry(base.name, base.count, newProfile, newExtra);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Entry)) {
            return false;
        }
        Entry other = ((Entry) (that));
        if (!Objects2.areEqual(name, other.name)) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        // PinKind values are compared by identity rather than equals.
        if (profile != other.profile) {
            return false;
        }
        if (!Objects2.areEqual(extra, other.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name and profile are dereferenced directly, so both must be non-null here. Only a null
        // extra is tolerated, and it contributes 0.
        return (((((name.hashCode() * 31) + count) * 31) + profile.hashCode()) * 31) + (extra == null ? 0 : extra.hashCode());
    }

    @Override
    public final String toString() {
        return ((((("" + name) + count) + profile) + extra) + "");
    }
}
