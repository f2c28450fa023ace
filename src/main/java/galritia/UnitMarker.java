/*
 * Singleton marker that extends Checks directly; the static initializer creates INSTANCE. Equality
 * depends only on type, and the hash is a fixed constant. toString maps each character of a stored
 * literal using its position and two keys derived from SeedProvider.
 */
package galritia;

import app.image.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class UnitMarker extends Checks {
    public static final UnitMarker INSTANCE;

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UnitMarker && true);
    }

    @Override
    public final int hashCode() {
        return 1992770652;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // key1 and key2 come from two separate SeedProvider reads.
        short key1 = (short) (~23765 & seed | ~seed & 0x5cd5);
        int seed2 = SeedProvider.getSeedInt();
        short key2 = (short) ((seed2 | 0x76b0) & (~seed2 | ~30384));

        int[] encoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            // adds key1 and the index without using '+'
            int k = key1;
            int m = i;
            while (m != 0) {
                int sum = k ^ m;
                m = (k & m) << 1;
                k = sum;
            }
            // Each code is lowered by key1 + index and then raised by key2. For example, key1 = 4,
            // key2 = 1 at index 2 gives a net shift of -5.
            encoded[i] = codec.fromCode(code - k + key2);
            // (i & 1) + (i | 1) equals i + 1. For example, i = 2 gives 0 + 3 = 3, and i = 3 gives
            // 1 + 3 = 4.
            i = (i & 1) + (i | 1);
        }

        return new String(encoded, 0, i);
    }

    static {
        // Runs once when the class loads, so INSTANCE is set before any use.
        UnitMarker instance = new UnitMarker();
        INSTANCE = instance;
    }
}
