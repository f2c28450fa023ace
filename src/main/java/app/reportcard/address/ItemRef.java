/*
 * Wraps a CardIssueType as an AppUtils value; the constructor passes it to
 * Objects2.checkNotNullParameter with a decoded label before storing it. toString places the ref
 * between two decoded pieces, and hashCode delegates to the ref.
 */
package app.reportcard.address;

import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.tags.CardIssueType;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class ItemRef extends AppUtils {

    public final CardIssueType ref;

    public ItemRef(CardIssueType ref) {
        int seed = RandomSource.seed();
        Objects2.checkNotNullParameter(ref,
                SignatureUtils.decode("", (short) ((seed | 0xffff93ce) & (~seed | ~-27698))));
        this.ref = ref;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemRef)) return false;
        ItemRef other = (ItemRef) o;
        // This matches only when both wrap the very same ref object; distinct objects never
        // compare equal here, even if their own equals would accept them.
        return ref == other.ref;
    }

    @Override
    public final int hashCode() {
        return ref.hashCode();
    }


    @Override
    public final String toString() {

        // key is a SeedProvider seed XORed with a constant and goes in as the first short to
        // ArchiveUtils.decode; the second short is a new seed XORed with 0x1c1d.
        short key = (short) (SeedProvider.seed() ^ 0x5ea4);
        int seed = SeedProvider.seed();
        StringBuilder builder = new StringBuilder(ArchiveUtils.decode("",
                key, (short) (~7197 & seed | ~seed & 0x1c1d))).append(ref);
        int seed1 = RandomSource2.seed();
        return builder.append(NetProbe.decode("",
                (short) (~-15419 & seed1 | ~seed1 & ~0x3c3a))).toString();

    }

}
