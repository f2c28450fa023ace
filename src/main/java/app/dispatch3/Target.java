/*
 * A value wrapper around one account reference; Lombok generates its constructor from the single
 * final field.
 */
package app.dispatch3;

import annotation.values.AccountRef;
import app.util3.Objects2;

@lombok.RequiredArgsConstructor
public final class Target extends Value {
    public final AccountRef value;

    @Override
    public final String toString() {
        // A null value renders as "null" through string concatenation.
        return ""+value+"";
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0 rather than throwing.
        return value!=null?value.hashCode():0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this==obj) { return true;
        } else if (!(obj instanceof Target)) { return false;
        } else {
            Target target   = ((Target)obj);
            return Objects2.equal(value, target.value);
        }
    }
}
