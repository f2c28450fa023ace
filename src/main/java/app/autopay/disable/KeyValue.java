/*
 * Pairs a string key with a string value and passes the key to Objects2.validate before storing
 * either field. Equality and a 31-based hash cover both fields. toString wraps the key and value
 * in text segments built per call from seed-derived masks. The value is stored without any check.
 */
package app.autopay.disable;

import app.account3.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class KeyValue extends ComposeUtils {

    public final String key;
    public final String value;

    public KeyValue(final String key, final String value) {
        super();
        // decode the obfuscated parameter name character by character
        int seed = SeedProvider.getSeedInt();
        // (~12570 & seed) | (~seed & 0x311a) is seed XOR 0x311a, because 12570 equals 0x311a; the
        // short cast keeps the low 16 bits.
        short mask = (short) (~12570 & seed | ~seed & 0x311a);
        short mask2 = (short) (SeedProvider.getSeedInt() ^ 0x13a4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // (mask & index) + (mask | index) equals mask + index, and the loop then adds code, so
            // each output is code + mask + index + mask2: 65, 2, 1 and 3 give 71.
            int sum = (mask & index) + (mask | index);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(sum + mask2);
            index++;
        }
        // The key is passed to validate together with the message built above; both fields are
        // assigned only after this call returns.
        Objects2.validate(key, new String(codes, 0, index));
        this.key =
                key;
        this.value =
                value;
    }

    /**
     * A null argument fails the instanceof test; otherwise key and then value must match under
     * objectsEqual.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValue)) {
            return false;
        }
        final KeyValue that =
                (KeyValue) other;
        if (!Objects2
                .objectsEqual(this.key, that.key)) {
            return false;
        }
        if (!Objects2
                .objectsEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null key or value makes this throw NullPointerException, because hashCode is called on
        // each field directly.
        int result =
                key.hashCode();
        result = 31 * result;
        result += value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        short mask = (short) (~-30534 & seed | ~seed & ~0x7745);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The carry loop adds mask to itself, so sum is 2*mask and each code becomes code -
            // (2*mask + index): code 50, mask 3 and index 4 give 40.
            int sum = mask;
            int carry = mask;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(code - (sum + index));
            // (index & 1) + (index | 1) equals index + 1, so index counts the characters written.
            index = (index & 1) + (index | 1);
        }
        final StringBuilder sb =
                new StringBuilder(new String(codes, 0, index));
        sb.append(key);
        int seed2 = MersenneRandom.nextInt();
        // The string returned by ProbeUtil.decodeString sits between the key and the value in the
        // output.
        sb.append(ProbeUtil.decodeString(
                "",
                (short) (~-30261 & seed2 | ~seed2 & ~0x7634)));
        int seed3 = PcgRandom.getInt();
        short mask3 = (short) (~-32678 & seed3 | ~seed3 & ~0x7fa5);
        short mask4 = (short) (PcgRandom.getInt() ^ 0xffffb4cb);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // (mask3 & index2) + (mask3 | index2) is mask3 + index2, so each code becomes code -
            // mask3 - index2 + mask4.
            codes2[index2] = codec.encode(codec.decode(ch)
                    - ((mask3 & index2) + (mask3 | index2)) + mask4);
            index2 = (index2 & 1) + (index2 | 1);
        }
        // The builder holds the first segment, the key and the separator; b_2.n receives it
        // together with the value and the second segment, and its result is returned.
        return androidx.activity.b_2.n(sb, value,
                new String(codes2, 0, index2));
    }
}
