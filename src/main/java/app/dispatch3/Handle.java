/*
 * A value wrapper around a single account reference, with equality, hashing and the string form
 * all delegated to that reference.
 */
package app.dispatch3;

import annotation.values.AccountRef;
import annotation.values.ResponseOptions;
import app.util3.Objects2;

public final class Handle extends Value
{
    public final AccountRef value;

    public Handle(ResponseOptions value) {
        this.value = value;
    }

    @Override
    public final String toString()
    {
        return ""+value+"";
    }

    @Override
    public final int hashCode()
    {
        // value must be non-null here, because value.hashCode() is called without a null check.
        return value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this==obj) {
            return true;
        } else if (obj instanceof Handle)
        {
            Handle staticContext     = ((Handle)obj);
            return Objects2.equal(value, staticContext.value);
        } else
        {
            return false;
        }
    }
}
