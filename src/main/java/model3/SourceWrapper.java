/*
 * Wraps a single snapshot source, with equality and hash delegating to it, so wrappers of equal
 * sources act as the same key in hash collections. The constructor accepts null, but hashCode
 * dereferences source, so hashing needs it non-null. toString passes a decoded prefix, the source
 * and a decoded suffix to a helper.
 */
package model3;

import com.launchdarkly.sdk.android.j_2;
import com.launchdarkly.sdk.android.o0_2;

import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

import app.util3.Objects2;

public final class SourceWrapper extends o0_2 {
    public final app.noop.Snapshot source;

    public SourceWrapper(app.noop.Snapshot sourceRelationship) {
        this.source = sourceRelationship;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceWrapper)) {
            return false;
        }
        SourceWrapper other = (SourceWrapper) o;
        if (!Objects2.equal(this.source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        // Decodes an obfuscated string one code point at a time.
        short key = (short) (SeedSourceF.getSeed() ^ 0xffff8360);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // (key & key) + (key | key) equals 2*key. The loop below then adds index, so key 5 at
            // index 2 gives 12.
            int shift = (key & key) + (key | key);
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.transform(shift + value);
            // Advances index by exactly 1, because (i & 1) + (i | 1) = i + 1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        app.noop.Snapshot snapshot = this.source;
        int seed = MersenneRandom.nextInt();
        int seed1 = MersenneRandom.nextInt();
        // The prefixed builder, the source and a suffix decoded from two MersenneRandom-based keys
        // go to j_2.m, whose return value is the resulting string.
        return j_2.m(builder, snapshot,
                IntegrityChecker.decodeString("", (short) (~-21542 & seed | ~seed & ~0x5425), (short) ((seed1 | 0xffff84a9) & (~seed1 | ~-31575))));
    }
}
