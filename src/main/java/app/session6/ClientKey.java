/*
 * Value key over an owner, a result and a label: equals requires all three fields to pass
 * va0.c_2.A0 pairwise, and the hash is computed once in the constructor from the same three final
 * fields, so equal keys hash alike as long as those objects' own hashes don't change.
 */
package app.session6;

import java.util.Arrays;

public final class ClientKey {
    public final String label;
    public final g7.c_2 result;
    public final g.e_2 owner;
    public final int hash;

    public ClientKey(g.e_2 owner, g7.b_2 result, String label) {
        this.owner = owner;
        this.result = result;
        this.label = label;
        this.hash = Arrays.hashCode(new Object[]{owner, result, label});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (!(obj instanceof ClientKey)) return false;
        ClientKey key = (ClientKey) obj;
        return va0.c_2.A0(this.owner, key.owner)
                && va0.c_2.A0(this.result, key.result)
                && va0.c_2.A0(this.label, key.label);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
