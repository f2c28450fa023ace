/*
 * A value wrapper around one tagged source that delegates equality, hashing and the string form to
 * it.
 */
package app.dispatch3;

import app.model14.TaggedSource;
import app.util3.Objects2;

public final class Source2 extends Value
{
    public final TaggedSource origin;

    public Source2(TaggedSource origin) {
        this.origin         = origin;
    }

    //== == == == == == == ==   Value methods: Conformance   == == == == == == == ==

    @Override
    public final String toString()
    {
        // A null origin prints as "null" through string concatenation.
        return ""+origin+"";
    }

    @Override
    public final int hashCode()
    {
        // A null origin hashes to 0 instead of throwing, so a wrapper of null can still be hashed.
        return origin!=null?origin.hashCode():0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this==obj ) { return true;
        } else if (!(obj instanceof Source2)) { return false;
        } else {
            Source2 staticContext     = ((Source2)obj);
            return Objects2.equal(this.origin, staticContext.origin);
        }
    }
}
