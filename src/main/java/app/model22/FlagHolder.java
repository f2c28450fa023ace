/*
 * Wraps one boolean with value equality and a hash of 1 for true and 0 for false. toString builds
 * a prefix with LibraryLocator.decryptString and a suffix with an inline per-character loop, then
 * passes the prefix builder, the flag and the suffix to a helper that produces the final text.
 */
package app.model22;

import app.api.Valued;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;

public final class FlagHolder implements Valued {
    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlagHolder)) {
            return false;
        }
        FlagHolder other = (FlagHolder) o;
        boolean lhs = this.enabled;
        return lhs == other.enabled;
    }

    @Override
    public final int hashCode() {
        int h = this.enabled ? 1 : 0;
        // Maps any nonzero h to 1, so the result is 1 when enabled and 0 otherwise, which agrees
        // with equals.
        return h != 0 ? 1 : h;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder value = new StringBuilder(
                LibraryLocator.decryptString("",
                        (short) (~-25700 & (seed = RandomSource.nextInt2()) | ~seed & ~0x6463))
        );
        boolean enabled = this.enabled;
        int keySeed = MersenneRandom.nextInt();
        short key = (short) (~-1000 & keySeed | ~keySeed & ~0x3e7);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffeb51);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int rotated = index * step;
            // (r | k) & (~r | ~k) is r ^ k, so each suffix code is transform(measured - ((index *
            // step) ^ key)).
            codes[index] = codec.transform(measured - ((rotated | key) & (~rotated | ~key)));
            index++;
        }
        return com.launchdarkly.sdk.android.j_2.o(value, enabled, new String(codes, 0, index));
    }
}
