/*
 * Wraps a single boolean: true hashes to 1 and false to 0, and equality compares the flag.
 * toString builds a prefix and a suffix around the flag.
 */
package app.autopay;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ArchiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class SingleFlag extends Flags {
    public final boolean enabled;

    public SingleFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SingleFlag)) return false;
        return this.enabled == ((SingleFlag) obj).enabled;
    }

    public final int hashCode() {
        return this.enabled ? 1 : 0;
    }

    public final String toString() {
        short key = (short) (SeedSourceD.seed() ^ 0xffffde70);
        int seed = SeedSourceD.seed();
        // The prefix uses two keys. The second is the complement of seed XOR 0x7246, since ~-29255
        // equals 0x7246.
        StringBuilder sb = new StringBuilder(ArchiveUtils.decode("", key, (short) (~-29255 & seed | ~seed & ~0x7246)));
        boolean enabled = this.enabled;
        // decode the obfuscated suffix
        int seed2 = SeedSourceF.seed();
        short key2 = (short) ((seed2 | 0xffffbd48) & (~seed2 | ~-17080));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is lowered by twice key2 plus its index. For key2 = 3, position 2 is
            // lowered by 8.
            codes[i] = codec.fromInt(codec.toInt(ch) - (key2 + key2 + i));
            i++;
        }
        // The returned text is the result of the helper call that receives the builder, the flag
        // and the suffix.
        return com.launchdarkly.sdk.android.j_2.o(sb, enabled, new String(codes, 0, i));
    }
}
