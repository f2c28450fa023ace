/*
 * Value key around one token string. Two keys are equal when AbstractRecord.safeEquals accepts
 * their tokens, and the hash comes from Arrays.hashCode over the token. EMPTY is built once from
 * the c field of a new t_2 instance.
 */
package app.connect;

import app.core3.AbstractRecord;
import connection.ConnectionHelpers;
import connection.ConnectionScope;

import java.util.Arrays;

public final class ScopeKey implements ConnectionHelpers, ConnectionScope {

    public static final ScopeKey EMPTY;

    public final String token;

    public ScopeKey(String token) {
        this.token = token;
    }

    static {
        EMPTY = new ScopeKey(new androidx.emoji2.text.t_2().c);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 + token.hashCode(), or 31 when token is null.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ScopeKey)) {
            return false;
        }
        ScopeKey scopeKey = (ScopeKey) other;
        return AbstractRecord.safeEquals(this.token, scopeKey.token);
    }
}
