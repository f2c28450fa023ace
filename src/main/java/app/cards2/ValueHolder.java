/*
 * Immutable wrapper for one CardIssueType owner, compared by reference and hashed by the owner.
 * toString puts the owner between a prefix from Libraries.decode and a suffix from
 * KeyPairDecoder.decode.
 */
package app.cards2;

import app.model.ModelBase;
import app.reflect2.KeyPairDecoder;
import app.reflect2.Libraries;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.tags.CardIssueType;

public final class ValueHolder extends ModelBase {
    public final CardIssueType owner;

    public ValueHolder(CardIssueType owner) {
        this.owner = owner;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueHolder)) return false;
        ValueHolder other = (ValueHolder) o;
        if (owner != other.owner) return false;
        return true;
    }

    @Override public int hashCode() {
        return owner.hashCode();
    }

    @Override public String toString() {
        int seed1 = SeedSourceD.getValue();
        StringBuilder sb = new StringBuilder(Libraries.decode("", (short) ((seed1 | 0xffffba15) & (~seed1 | ~-17899))))
                .append(owner);
        // Both suffix keys come from successive SeedProvider values, one XORed directly and one
        // through the equivalent (a|K)&(~a|~K) form.
        short key2 = (short) (SeedProvider.getSeedInt() ^ 0x175a);
        int seed2 = SeedProvider.getSeedInt();
        return sb.append(KeyPairDecoder.decode("", key2, (short) ((seed2 | 0x3d92) & (~seed2 | ~15762)))).toString();
    }
}
