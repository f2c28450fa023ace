/*
 * Pairs a caller-supplied ExplicitPolicy with the shared DefaultPolicy.INSTANCE and compares,
 * hashes and prints the two as a value. toString interleaves the pair with three labels from
 * separate decoders.
 */
package app.model27;

import app.api.DefaultPolicy;
import app.api.ExplicitPolicy;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Pair2 {
    public final com.launchdarkly.sdk.android.o0_2 left;
    public final com.launchdarkly.sdk.android.o0_2 right;

    public Pair2(ExplicitPolicy value) {
        DefaultPolicy defaultPolicy = DefaultPolicy.INSTANCE;
        this.left = value;
        // right is the same constant for every instance, so two pairs differ only where
        // Objects2.equal finds their left values different.
        this.right = defaultPolicy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        if (!Objects2.equal(this.left, other.left)) {
            return false;
        }
        if (!Objects2.equal(this.right, other.right)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // left is weighted by 31 before right is added: hashes 2 and 5 give 2 * 31 + 5 = 67, while
        // swapping them gives 5 * 31 + 2 = 157.
        return this.right.hashCode() + (this.left.hashCode() * 31);
    }

    public final String toString() {
        int s1seed = SeedSourceD.getSeedValue();
        // Each label's key is a short mixed from a fresh seed value; the middle decoder takes two
        // keys from two separate SeedSourceF reads.
        String s1 = AppBootstrap.decodeShiftedString("", (short) ((s1seed | 0xffff9a96) & (~s1seed | ~-25962)));
        StringBuilder sb = new StringBuilder(s1);
        StringBuilder b2 = sb.append(this.left);
        int s2seed = SeedSourceF.getSeedValue();
        String b3 = ByteCodec.decodeString("", (short) (~-16037 & s2seed | ~s2seed & ~0x3ea4),
                (short) (SeedSourceF.getSeedValue() ^ 0xffffdd56));
        StringBuilder c3 = b2.append(b3);
        StringBuilder d3 = c3.append(this.right);
        String b5 = CheckUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffcb81));
        String result = d3.append(b5).toString();
        return result;
    }
}
