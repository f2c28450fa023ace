/*
 * Sheet content that wraps subscription details, with equality and hash taken from that value and
 * a toString that surrounds it with decoded labels.
 */
package app.flow12;

import app.flow25.Subscription;
import app.reflect2.PairDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedSource;
import app.reflect2.TokenDecoder;

public final class InfoContent extends SheetContent {
    public final Subscription details;

    public InfoContent(Subscription subscription) {
        this.details = subscription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InfoContent) && t70.k_2.m0(this.details, ((InfoContent) obj).details);
    }

    @Override
    public final int hashCode() {
        Subscription subscription = this.details;
        // Null details hash to 0 instead of throwing.
        if (subscription == null) {
            return 0;
        }
        return subscription.hashCode();
    }

    @Override
    public final String toString() {
        // The opening label's second key is the bitwise complement of a seed XOR, the same form as
        // ConsentSheet's first label.
        StringBuilder builder = new StringBuilder(PairDecoder.decode("", (short) (SeedSource.current() ^ 0xffffae55), (short) ~(SeedSource.current() ^ 0x368f)));
        Subscription details = this.details;
        // Two separate seed reads feed the closing label's two keys, and the second is
        // complemented after the XOR with 0xadd.
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        return com.launchdarkly.sdk.android.j_2.n(builder, details, TokenDecoder.decode("", (short) (seed ^ 0xffffdfbc), (short) ~(seed2 ^ 0xadd)));
    }
}
