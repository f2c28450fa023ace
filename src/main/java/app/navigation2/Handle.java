/*
 * Immutable holder of one Subscription. It equals another Handle only when Objects2.areEqual
 * reports the subscriptions as equal, and its hashCode is the subscription's own. toString builds
 * a prefix and a suffix from keyed character codes, then passes the builder, the subscription and
 * the suffix to an external helper for the final text.
 */
package app.navigation2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.flow25.Subscription;
import app.util3.Objects2;

public final class Handle extends ValueBase {
    public final Subscription value;

    public Handle(Subscription value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Handle)) {
            return false;
        } else {
            Handle o1 = (Handle) o;
            Subscription value = o1.value;
            if (!Objects2.areEqual(this.value, value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null value throws here, even though equals compares it through Objects2.areEqual.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed1 = SeedProvider.getSeedInt();
        // (seed | c) & (~seed | ~c) is seed XOR c, so key1 is the low 16 bits of that XOR.
        short key1 = (short) ((seed1 | 0x2188) & (~seed1 | ~8584));
        String prefix = SignatureUtils.decodeString("", key1);
        StringBuilder builder = new StringBuilder(prefix);
        Subscription value = this.value;
        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffddaf);
        int seed2 = MersenneRandom.nextInt();
        short key3 = (short) (~-19660 & seed2 | ~seed2 & ~0x4ccb);
        int[] buf = new int[0];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int base = codec.measure(ch);
            // The first carry loop forms key2 + index, the second adds the measured code, and the
            // final expression adds key3. Each output code is therefore measure + key2 + index +
            // key3 before transform. Example: measure 10, key2 1, index 0 and key3 2 give 13.
            int sum = key2;
            int carry = index;

            while (carry != 0) {
                int temp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = temp;
            }

            while (base != 0) {
                int temp = sum ^ base;
                base = (sum & base) << 1;
                sum = temp;
            }

            buf[index] = codec.transform((sum & key3) + (sum | key3));
            int one = 1;

            // Increments index by one, so buf must hold one slot for each cursor character.
            while (one != 0) {
                int temp2 = index ^ one;
                one = (index & one) << 1;
                index = temp2;
            }
        }

        String suffix = new String(buf, 0, index);
        return com.launchdarkly.sdk.android.j_2.n(builder, value, suffix);
    }
}
