/*
 * State wrapping a single balance header, with equality and hash taken from that header alone.
 * toString starts a builder with a decoded label, then passes the builder, the header and a second
 * decoded label to FormatHelper.appendTail, whose result is returned.
 */
package app.flow;

import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import cipher.LabelDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import cipher.TextDecoder;
import header.BalanceHeaderModel;

public final class ItemWrapper extends BaseState {
    /**
     * Typed as BalanceHeader, but the only constructor accepts a BalanceHeaderModel.
     */
    public final BalanceHeader item;

    public ItemWrapper(BalanceHeaderModel balanceHeader) {
        this.item = balanceHeader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemWrapper)) {
            return false;
        }
        if (!t70.k_2.m0(this.item, ((ItemWrapper) obj).item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // item must be non-null here, or this throws NullPointerException.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The second key reads SeedSourceF.seed() again inside the expression, so the two keys
        // come from separate seed reads.
        StringBuilder sb = new StringBuilder(LabelDecoder.decodePair("",
                (short) (SeedSourceF.seed() ^ 0xffffe0d5), (short) (~-3097 & (seed = SeedSourceF.seed()) | ~seed & ~0xc18)));
        BalanceHeader item = this.item;
        int seed2 = RandomSource2.nextInt();
        return FormatHelper.appendTail(sb, item, TextDecoder.decodePair("", (short) (~-25371 & seed2 | ~seed2 & ~0x631a), (short) (RandomSource2.nextInt() ^ 0xffff82b3)));
    }
}
