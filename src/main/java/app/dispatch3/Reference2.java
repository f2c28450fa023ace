/*
 * A value wrapper around one BalanceHeader target, built from a LabeledConfig, that delegates
 * equality, hashing and the string form to that target.
 */
package app.dispatch3;

import app.io2.LabeledConfig;
import app.util3.Objects2;

public final class Reference2 extends Value
{
    public final BalanceHeader target;

    public Reference2(LabeledConfig target) {
        this.target = target;
    }

    //== == == == == == == ==   Value methods: Conformance   == == == == == == == ==

    @Override
    public final String toString() {
        return ""+target+"";
    }

    @Override
    public final int hashCode() {
        // target must be non-null here; unlike Source2 and Target, this hash has no null check.
        return target.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this==obj ) { return true;
        } else if (!(obj instanceof Reference2)) { return false;
        } else {
            Reference2 staticContext     = ((Reference2)obj);
            return Objects2.equal(this.target, staticContext.target);
        }
    }
}
