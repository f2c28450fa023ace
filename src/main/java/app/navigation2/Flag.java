/*
 * Immutable boolean value whose equals compares the flag directly and whose hashCode is 1 for true
 * and 0 for false. toString builds a prefix and a suffix from keyed character codes, then hands
 * the builder, the flag and the suffix to an external helper whose return value is the final text.
 */
package app.navigation2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;

public final class Flag extends ValueBase {
    public final boolean flag;

    public Flag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Flag)) {
            return false;
        } else {
            Flag o1 = (Flag) o;
            boolean flag = o1.flag;
            return this.flag == flag;
        }
    }

    @Override
    public final int hashCode() {
        int flag = this.flag ? 1 : 0;
        // For true, flag is 1 and 1 is returned; for false, flag is 0 and that 0 is returned.
        return flag != 0 ? 1 : flag;
    }

    @Override
    public final String toString() {
        short key1 = (short) (MersenneRandom.nextInt() ^ 0xffffc725);
        int seed = MersenneRandom.nextInt();
        short key2 = (short) (~-32414 & seed | ~seed & ~0x7e9d);
        int[] buf = new int[0];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        // Each code is lowered by key1 + index and then by key2. index advances by one through the
        // (index & 1) + (index | 1) identity.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            buf[index] = codec.transform(codec.measure(ch) - (key1 + index) - key2);
            index = ((index & 1) + (index | 1));
        }

        String prefix = new String(buf, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        boolean flag = this.flag;
        short key3 = (short) (RandomSource.nextInt2() ^ 0xffffd24a);
        int[] buf2 = new int[0];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;

        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            int base = codec2.measure(ch2);
            // The carry loop adds key3 to itself, so sum is 2 * key3. mix then adds key3 again,
            // giving 3 * key3, and the code is lowered by 3 * key3 + i2. Example: key3 = 2 and i2
            // = 1 lower the code by 7.
            int sum = key3;
            int carry = key3;

            while (carry != 0) {
                int temp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = temp;
            }

            int mix = (sum & key3) + (sum | key3);
            buf2[i2] = codec2.transform(base - ((mix & i2) + (mix | i2)));
            i2++;
        }

        String suffix = new String(buf2, 0, i2);
        return com.launchdarkly.sdk.android.j_2.o(builder, flag, suffix);
    }
}
