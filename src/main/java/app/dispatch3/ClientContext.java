/*
 * An immutable value holding a key list, a device mode, attributes and an anonymous flag, with
 * equality, hashing and a string form built from all four fields. The constructor does not take a
 * device argument and always sets it to the forward mode, so every instance built here has the
 * same device.
 */
package app.dispatch3;

import app.clause.Anchor2;
import app.clause.Clause;
import app.model14.ItemList;
import app.model14.ItemListImpl;
import app.util3.Objects2;
import modes.Mode;
import app.compose.screens.StringTables;

public final class ClientContext extends Value
{
    public final ItemList key;
    public final Mode                           device;
    public final Anchor2                        attributes;
    public final boolean                        anonymous;

    public ClientContext(ItemListImpl key, Clause attributes, boolean anonymous) {
        this.key = key;
        this.device = modes.Forward.FORWARD;
        this.attributes = attributes;
        this.anonymous = anonymous;
    }

    //== == == == == == == ==   Value methods: Conformance   == == == == == == == ==

    @Override
    public final String toString()
    {
        return ""+key+device+attributes+anonymous+"";
    }

    @Override
    public final int hashCode()
    {
        // The cast holds for instances built by this constructor, which only accepts ItemListImpl;
        // key must be non-null or this throws.
        int hash = ((ItemListImpl) key).items.hashCode() * 31 + device.hashCode();
        // The anonymous flag adds 1 at the end, so two contexts differing only in that flag hash
        // exactly one apart.
        return StringTables.hashMixHashable(attributes, hash * 31, 31) + (anonymous?1:0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this==obj ) { return true;
        } else if (!(obj instanceof ClientContext)) { return false;
        } else {
            var staticContext     = ((ClientContext)obj);
            return Objects2.equal(this.key, staticContext.key) &&
                Objects2.equal(        this.device, staticContext.device) &&
                Objects2.equal(        this.attributes, staticContext.attributes) &&
                this.anonymous== staticContext.anonymous;
        }
    }
}
