/*
 * An Entity variant holding a name. The constructor passes the name to Objects2.checkNotNull
 * before storing it. Equality and hashing follow the name alone. toString frames the name between
 * a decoded prefix and a decoded suffix and hands all three to b_2.n.
 */
package app.model5;

import androidx.activity.b_2;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Named
extends Entity {
    public final String name;

    public Named(String name) {
        short key = (short)(ReflectiveUtils.nextInt() ^ -14260);
        int seed = ReflectiveUtils.nextInt();
        // The null-check message is decoded before the check runs, so each construction draws two
        // fresh ReflectiveUtils seeds even when name is valid.
        Objects2.checkNotNull(name, ByteCodec.decodeString("", key, (short)((seed | -28646) & (~seed | 28645))));
        super();
        this.name = name;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Named)) {
            return false;
        }
        Named named = (Named)object;
        if (!Objects2.safeEquals(this.name, named.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // (seed | 5553) & (~seed | ~5553) is plain seed ^ 5553.
        short key = (short)((seed | 5553) & (~seed | ~5553));
        // Decodes the prefix; the inner loop adds through carry propagation.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // After the loop above, doubled is 2 * key, so offset becomes 3 * key.
            int offset = (doubled & key) + (doubled | key);
            // Subtracts 3 * key + index; with key 2 at index 1 that is 7.
            codePoints[index] = codec.transform(code - ((offset & index) + (offset | index)));
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        String prefix = new String(codePoints, 0, index);
        // The suffix key is a PcgRandom value XOR -16868.
        return b_2.n(new StringBuilder(prefix), this.name, RandomSource.decodeString("", (short)(PcgRandom.getInt() ^ -16868)));
    }
}
