/*
 * Wraps a single required filter as a Message2, delegating value equality and hashing to that
 * filter. The constructor builds its null-check message from a doubled seed before storing the
 * field.
 */
package app.codec8;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.session12.ListingFilter;
import app.util3.Objects2;

public final class Envelope extends Message2 {
    public final ListingFilter target;

    public Envelope(ListingFilter listingFilter) {
        short seed = (short) (SeedSourceD.getSeed() ^ -11608);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // The key is twice the seed, and (i & i2) + (i | i2) adds it to the position, so each
            // code is measure + i + 2*seed.
            int i2 = seed + seed;
            codes[i] = forCode.transform(((i & i2) + (i | i2)) + measure);
            i = (i & 1) + (i | 1);
        }
        Objects2.requireNonNull(listingFilter, new String(codes, 0, i));
        this.target = listingFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return false;
        }
        Envelope envelope = (Envelope) obj;
        ListingFilter listingFilter = this.target;
        if (Objects2.areEqual(listingFilter, envelope.target)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences target directly, since the constructor rejects a null filter.
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // Both keys are random draws XORed with constants, written in the (a|b)&(~a|~b) form. The
        // target sits between two built pieces.
        StringBuilder builder = new StringBuilder(IntegrityChecker.decodeString("", (short) ((seed | -28388) & (~seed | ~-28388)), (short) ((seed2 | -3120) & (~seed2 | ~-3120)))).append(this.target);
        int nextInt = MersenneRandom.nextInt();
        return builder.append(AppBootstrap.decodeStringTable("", (short) ((nextInt | -20147) & (~nextInt | ~-20147)), (short) (MersenneRandom.nextInt() ^ -14818))).toString();
    }
}
