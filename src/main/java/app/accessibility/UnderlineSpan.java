/*
 * Stateless BalanceHeader singleton; every instance equals every other and hashes to one constant.
 * toString returns IntegrityChecker.decodeString applied to a literal with two keys from
 * consecutive RandomSource values.
 */
package app.accessibility;

import app.dispatch3.BalanceHeader;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource;

public final class UnderlineSpan extends BalanceHeader {

    public static final UnderlineSpan INSTANCE = new UnderlineSpan();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof UnderlineSpan;
        }
    }

    @Override
    public final int hashCode() {
        return -619859325;
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource.nextInt() ^ 0xffff8f93);
        int seed = RandomSource.nextInt();
        // The second key is the complement of seed XOR 0x3bc8, cut to 16 bits; the first is
        // computed before it, so the two RandomSource reads happen in that order.
        return IntegrityChecker.decodeString("", key, (short) (~-15305 & seed | ~seed & ~0x3bc8));
    }
}
