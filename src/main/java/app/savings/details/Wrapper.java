/*
 * Holds one BalanceHeader, taken from a BalanceHeaderSource, and bases equality and hashing on
 * that header alone. toString starts a builder with a decoded prefix. It then passes the builder,
 * the header and a decoded suffix to FormatHelper.appendValue, whose result it returns.
 */
package app.savings.details;

import app.account5.FormatHelper;
import balance.BalanceHeaderSource;
import app.dispatch3.BalanceHeader;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Wrapper extends Root {

    public final BalanceHeader state;

    public Wrapper(BalanceHeaderSource balanceHeader) {
        // Stored as given, with no null check run first, unlike the string-holding classes beside
        // it.
        this.state = balanceHeader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Wrapper)) {
            return false;
        }
        Wrapper priceUpdate = (Wrapper) other;
        if (!Objects2.areEqual(state, priceUpdate.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
    	int result = state.hashCode();
		// Returns the header's own hash unchanged.
		return result;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("",
                (short) (((seed = SeedProvider.getSeedInt()) | 0x4ef4) & (~seed | ~20212)),
                (short) (SeedProvider.getSeedInt() ^ 0x1dd3)));
        BalanceHeader current = this.state;
        int seed1 = MersenneRandom.nextInt();
        short key = (short) (~-22823 & seed1 | ~seed1 & ~0x5926);

        // decode the masked suffix
        int[] codePoints = new int["".length()];
        CharCursor iter = new CharCursor("");
        int i;
        for (i = 0; iter.hasNext(); i++) {
            int c = iter.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int measured = codec.measure(c);
            // The shift is minus (2 * key + i), so key 3 at i = 1 subtracts 7.
            codePoints[i] = codec.transform(measured - (key + key + i));
        }
        return FormatHelper.appendValue(builder, current, new String(codePoints, 0, i));
    }
}
