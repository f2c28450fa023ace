/*
 * Result variant that wraps one CacheKey. It is compared through Objects2.areEqual, hashed by the
 * key's own hash and rendered as a run-time prefix, the key and a suffix. The prefix comes from a
 * local loop keyed by SeedSourceF, and the suffix comes from IntegrityChecker keyed by SlotStore.
 */
package app.virtualcard;

import app.layout4.CacheKey;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ValueWrapper extends ConfirmationResult {
    public final CacheKey value;

    public ValueWrapper(CacheKey cacheKey) {
        this.value = cacheKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValueWrapper)) return false;
        ValueWrapper that = (ValueWrapper) obj;
        if (!Objects2.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // value.hashCode() is called with no null guard, so hashing requires a non-null CacheKey
        // even though equals goes through Objects2.areEqual.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        int seed = SeedSourceF.getSeed();
        short base = (short) (seed ^ -12181);
        // Decode the obfuscated label one code point at a time
        int[] prefix = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // Each code point is raised by twice base plus the position. For example, base 4 at
            // index 1 adds 9.
            prefix[n] = codec.fromValue(base + base + n + value);
            n++;
        }
        StringBuilder builder = new StringBuilder(new String(prefix, 0, n)).append(this.value);
        int seed2 = SlotStore.getIntHashSeed();
        int seed3 = SlotStore.getIntHashSeed();
        // The suffix comes from IntegrityChecker using two SlotStore seeds, each XORed with a
        // constant and cut to 16 bits.
        return builder.append(IntegrityChecker.decodeString("", (short) (seed2 ^ -14810), (short) (seed3 ^ -23270))).toString();
    }
}
