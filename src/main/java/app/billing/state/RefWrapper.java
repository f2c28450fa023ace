/*
 * Wraps an AccountRef, which may be null, as a Base state with value equality on the reference and
 * a hashCode that tolerates null. Its toString builds a prefix from code points, then hands the
 * builder, the reference and a decoded closing text to DataHelpers.appendClosing.
 */
package app.billing.state;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.EntryDecoder;
import app.reflect2.HashSeed;
import app.reflect2.SeedProvider;
import app.support.DataHelpers;
import app.util3.Objects2;

public final class RefWrapper extends Base {
    public final AccountRef ref;

    public RefWrapper(AccountRef accountRef) {
        this.ref = accountRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RefWrapper) && Objects2.areEqual(this.ref, ((RefWrapper) obj).ref);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.ref;
        // A null ref is allowed and hashes to 0 instead of throwing.
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int seed = HashSeed.nextSeed();
        short intHashSeed = (short) ((seed | 0xffffb097) & (~seed | ~-20329));
        int seed2 = HashSeed.nextSeed();
        short s = (short) (~-28401 & seed2 | ~seed2 & ~0x6ef0);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each code point is raised by (i * s) XOR intHashSeed, so the shift depends on the
            // position and on two seed-derived keys.
            codes[i] = forCode.transform((i * s ^ intHashSeed) + forCode.measure(nextChar));
            int step = 1;
            // This carry loop adds 1 to i without +: step holds the carry until none is left. For
            // i = 3 it goes 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i));
        AccountRef accountRef = this.ref;
        int seed3 = SeedProvider.nextSeed();
        return DataHelpers.appendClosing(sb, accountRef, EntryDecoder.decode("", (short) (~-1022 & seed3 | ~seed3 & ~0x3fd)));
    }
}
