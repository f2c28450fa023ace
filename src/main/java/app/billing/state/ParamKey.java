/*
 * Wraps a Subscription as a Base key that compares and hashes by that subscription. toString
 * passes a helper a builder holding a decoded prefix, the subscription and a decoded suffix. The
 * decode keys come from MersenneRandom and RandomSource values XORed with constants.
 */
package app.billing.state;

import app.flow25.Subscription;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class ParamKey extends Base {
    public final Subscription key;

    public ParamKey(Subscription key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParamKey)) return false;
        return Objects2.areEqual(this.key, ((ParamKey) other).key);
    }

    @Override
    public final int hashCode() {
        // Uses the subscription's own hash, so keys that are equal under equals also hash alike.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return com.launchdarkly.sdk.android.j_2.n(new StringBuilder(FileUtils2.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffb79d))), this.key, SignatureUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffe9b8)));
    }
}
