/*
 * Pairs a header with a text anchor as an immutable value. equals compares both parts through
 * Codec.areEqual, and hashCode combines them in the usual 31-multiplier way. toString joins a
 * decoded opening, the first part, a middle fragment decoded in place, the second part and a
 * closing fragment.
 */
package changepassword;

import app.clause.Anchor2;
import app.clause.TextSpec;
import app.dispatch3.BalanceHeader;
import app.ledger.LedgerHeader;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Codec;

public final class PairHolder extends ValueBase {
    public final BalanceHeader first;
    public final Anchor2 second;

    /**
     * The parameters are declared as LedgerHeader and TextSpec but are stored in fields typed
     * BalanceHeader and Anchor2, so the arguments must be assignable to those types.
     */
    public PairHolder(LedgerHeader first, TextSpec second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PairHolder)) return false;
        PairHolder that = (PairHolder) obj;
        if (!Codec.areEqual(this.first, that.first)) return false;
        if (!Codec.areEqual(this.second, that.second)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var firstHash = this.first.hashCode();
        // With hashes 3 and 5 the result is 3 * 31 + 5 = 98; swapping the parts usually changes
        // the hash. Both parts must be non-null.
        return firstHash * 31 + this.second.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // Java evaluates arguments left to right, so the seed for the first mask is drawn before
        // the seed for the second.
        StringBuilder builder = new StringBuilder(ProbeUtil.decode("",
                (short) (((seed = SlotStore.seed()) | 0xffffcfe0) & (~seed | ~-12320)),
                (short) (((seed1 = SlotStore.seed()) | 0xffff976e) & (~seed1 | ~-26770)))).append(this.first);
        short mask = (short) (RandomSource2.seed() ^ 0xfffff676);
        // strings are decoded at runtime
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is lowered by twice the mask plus its index.
            codes[i] = codec.fromCode(codec.toCode(ch) - (mask + mask + i));
            i++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, i)).append(this.second);
        int seed2 = SeedSourceF.seed();
        return builder1.append(ArchiveUtils.decode("", (short) ((seed2 | 0xffffd80c) & (~seed2 | ~-10228)))).toString();
    }
}
