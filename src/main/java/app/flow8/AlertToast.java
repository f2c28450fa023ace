/*
 * Wraps one Subscription as a toast model whose equality and hash follow that subscription alone.
 * A null subscription hashes to 0. toString hands a prefix builder, the subscription and a decoded
 * suffix to j_2.n.
 */
package app.flow8;

import com.launchdarkly.sdk.android.j_2;

import decoding.BitMixer;
import app.reflect2.CharCursor;
import decoding.FlowToastDisplay;
import decoding.KeySource;
import app.reflect2.PcgRandom;
import app.flow25.Subscription;
import support.Helpers;

public final class AlertToast extends ToastModel {
    public final Subscription content;

    public AlertToast(Subscription content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertToast)) {
            return false;
        }
        if (!Helpers.areEqual(this.content, ((AlertToast) other).content)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Subscription content = this.content;
        return content == null ? 0 : content.hashCode();
    }

    public String toString() {
        int seed;
        StringBuilder append = new StringBuilder(FlowToastDisplay.getContent("",
                (short) (((seed = PcgRandom.getInt()) | 0xffff917b) & (~seed | ~-28293))));
        Subscription content = this.content;
        // The suffix key is a KeySource value XORed with a constant and then cut to a short.
        short key = (short) (KeySource.nextInt() ^ 0xfffff2d4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            BitMixer forCode = BitMixer.forCode(next);
            // ((key | i) & (~key | ~i)) is key ^ i, so with key 0x10 and i 3 the transform
            // receives 0x13 + measure.
            codes[i] = forCode.transform(((key | i) & (~key | ~i)) + forCode.measure(next));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        return j_2.n(append, content, new String(codes, 0, i));
    }
}
