/*
 * An immutable KeyPair2 holding two arbitrary objects. It equals any KeyPair2 whose elements match
 * in order, not only other ImmutableKeyPair instances.
 */
package app.state11;

import app.util3.Objects2;

public final class ImmutableKeyPair implements KeyPair2 {
    public final Object first;
    public final Object second;

    public ImmutableKeyPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    public final boolean equals(Object obj) {
        // Compares through the interface getters, so an equal pair of a different KeyPair2 class
        // counts as equal.
        if (obj instanceof KeyPair2) {
            KeyPair2 other = (KeyPair2) obj;
            if (Objects2.areEqual(this.first, other.getFirst()) && Objects2.areEqual(this.second, other.getSecond())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.first;
        // A null element contributes 0; the result is 31 times the hash of first plus the hash of
        // second.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }
}
