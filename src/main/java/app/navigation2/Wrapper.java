/*
 * Immutable holder of one Subscription with the same equality and hash rules as Handle:
 * Objects2.areEqual on the value and the value's own hashCode. toString builds a prefix with
 * CheckUtils.decodeWithKeys and a suffix from keyed character codes, then passes the builder, the
 * value and the suffix to an external helper.
 */
package app.navigation2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.flow25.Subscription;
import app.util3.Objects2;

public final class Wrapper extends ValueBase {
    public final Subscription value;

    public Wrapper(Subscription value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Wrapper)) {
            return false;
        } else {
            Wrapper o1 = (Wrapper) o;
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
        int seed1 = RandomSource.nextInt2();
        short key1 = (short) (~-1549 & seed1 | ~seed1 & ~0x60c);
        short key2 = (short) (RandomSource.nextInt2() ^ 0xffff9177);
        String prefix = CheckUtils.decodeWithKeys("", key1, key2);
        StringBuilder builder = new StringBuilder(prefix);
        Subscription value = this.value;
        int seed2 = SeedSourceF.nextHash();
        short key = (short) ((seed2 | 0xffffeb7a) & (~seed2 | ~-5254));
        int[] buf = new int[0];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int base = codec.measure(ch);
            // doubled is 2 * key and offset is 3 * key + index, so the output code is offset +
            // measure. Example: key 2, index 1 and measure 10 give 4 + 2 + 1 + 10 = 17.
            int doubled = (key & key) + (key | key);
            int offset = (doubled & key) + (doubled | key) + index;
            buf[index] = codec.transform((offset & base) + (offset | base));
            index++;
        }

        String suffix = new String(buf, 0, index);
        return com.launchdarkly.sdk.android.j_2.n(builder, value, suffix);
    }
}
