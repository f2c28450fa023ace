/*
 * A Base subclass holding one TripleValue. Equality and hashing defer to that value. toString
 * appends the value after a prefix decoded by ProbeUtil and before a suffix decoded per character
 * with two PcgRandom-derived keys.
 */
package app.model5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Wrapper
extends Base {
    public final TripleValue value;

    @Override
    public final String toString() {
        // The prefix key is a SeedProvider value XOR 6243.
        StringBuilder stringBuilder = new StringBuilder(ProbeUtil.decodeString("", (short)(SeedProvider.getSeedInt() ^ 6243))).append((Object)this.value);
        int seed = PcgRandom.getInt();
        // Both keys use the XNOR form, for example seed ^ -7403.
        short key = (short)(~-7403 & seed | ~seed & ~7402);
        int seed2 = PcgRandom.getInt();
        short key2 = (short)(~-21713 & seed2 | ~seed2 & ~21712);
        // Decodes the suffix; the inner loops add through carry propagation.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = key;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // offset is key + index at this point, so this subtracts key + index.
            int decoded = code - offset;
            int carry2 = key2;
            while (carry2 != 0) {
                int sum = decoded ^ carry2;
                carry2 = (decoded & carry2) << 1;
                decoded = sum;
            }
            // After key2 is added, each unit is code - key - index + key2; key 10, index 2 and
            // key2 4 give code - 8.
            codePoints[index] = codec.transform(decoded);
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        return stringBuilder.append(new String(codePoints, 0, index)).toString();
    }

    public Wrapper(TripleValue tripleValue) {
        this.value = tripleValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Wrapper)) {
            return false;
        }
        Wrapper wrapper = (Wrapper)object;
        // Equality depends only on value, compared with Objects2.safeEquals.
        if (!Objects2.safeEquals(this.value, wrapper.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the value's hash, matching equals; value must be non-null when this runs.
        return this.value.hashCode();
    }
}
