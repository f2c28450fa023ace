/*
 * Wraps a single RequestConfig and takes its identity from it. Two wrappers are equal when their
 * configs are equal by Objects2.equal, the hash is the config's own, and toString prints the
 * config between two generated text pieces.
 */
package app.cards.compose2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class ConfigWrapper extends Objects2 {

    public final RequestConfig config;

    public ConfigWrapper(RequestConfig config) {
        // Stored as given; hashCode dereferences it, so hashing needs a non-null config.
        this.config = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigWrapper)) {
            return false;
        }
        ConfigWrapper other = (ConfigWrapper) obj;
        if (!Objects2.equal(this.config, other.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegating keeps hashCode consistent with equals, which compares only config, and a
        // wrapper hashes the same as the config it holds.
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.seed();
        short mask = (short) (~-16516 & seed | ~seed & ~0x4083);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int carry = codec.measure(code);
            // Starts from index XOR mask, written in the ~a & b | ~b & a form, and the loop then
            // adds the measured code. For example, index 1 and mask 6 give 7, and a measured 10
            // gives 17.
            int sum = ~index & mask | ~mask & index;
            // bitwise addition of the measured value
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(sum);
            index++;
        }
        String text = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(text).append(config);
        int seed2 = MersenneRandom.nextInt();
        short mask2 = (short) (~-12155 & seed2 | ~seed2 & ~0x2f7a);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int carry = codec.measure(code);
            // mask2 + index2 via the and/or identity, with the measured code added by the carry
            // loop; index2 then advances by one.
            int sum = (mask2 & index2) + (mask2 | index2);
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes2[index2] = codec.transform(sum);
            index2 = (index2 & 1) + (index2 | 1);
        }
        return builder.append(new String(codes2, 0, index2)).toString();
    }

}
