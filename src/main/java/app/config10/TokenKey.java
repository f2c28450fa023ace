/*
 * Wraps one Snapshot as a Key2 value whose equals and hashCode depend only on that token,
 * following ConfigKey's scheme for RecordCollection.
 */
package app.config10;

import app.noop.Snapshot;
import app.util3.Objects2;

public final class TokenKey extends Key2 {
    public final Snapshot token;

    public TokenKey(Snapshot snapshot) {
        this.token = snapshot;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TokenKey)) return false;
        TokenKey other = (TokenKey) obj;
        if (!Objects2.areEqual(this.token, other.token)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null token makes this throw NullPointerException.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("");
        return com.launchdarkly.sdk.android.j_2.m(sb2, this.token, "");
    }
}
