/*
 * Immutable toast model holding one boolean, compared and hashed by that flag alone (hash 1 for
 * true, 0 for false). toString decodes a prefix with two MersenneRandom-based keys and decodes a
 * suffix locally. It then passes the builder, the value and the suffix to the shared helper.
 */
package app.flow8;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

public final class FlagWrapper extends ToastModel {
    public final boolean value;

    public FlagWrapper(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagWrapper)) {
            return false;
        }
        FlagWrapper t = (FlagWrapper) other;
        return this.value ^ t.value ? false : true;
    }

    @Override
    public final int hashCode() {
        int flag = this.value ? 1 : 0;
        return flag != 0 ? 1 : flag;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ByteCodec.decodeString("",
                (short) (MersenneRandom.nextInt() ^ 0xffffc906), (short) (MersenneRandom.nextInt() ^ 0xffffe952)));
        boolean value = this.value;
        // key is a RandomSource2 draw XORed with a constant, taken after the prefix's two
        // MersenneRandom draws.
        short key = (short) (RandomSource2.nextInt() ^ 0xfffffce7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int decoded = codec.measure(ch);
            int sum = key;
            int addend = key;
            // Adds the key bit by bit.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Since (a & b) + (a | b) is a + b, this adds key a third time, giving 3 * key.
            int total = (sum & key) + (sum | key);
            int index = count;
            // This loop adds the position, so each code is the measured value minus (3 * key +
            // position). At position 4 the amount subtracted is 3 * key + 4.
            while (index != 0) {
                int partial = total ^ index;
                index = (total & index) << 1;
                total = partial;
            }
            codes[count] = codec.encode(decoded - total);
            count++;
        }
        return com.launchdarkly.sdk.android.j_2.o(builder, value, new String(codes, 0, count));
    }
}
