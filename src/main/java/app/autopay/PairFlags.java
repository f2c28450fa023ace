/*
 * Value object holding two booleans. Equality compares both, the hash weights primary by 31, and
 * toString puts both values between text pieces built at runtime.
 */
package app.autopay;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.AppBootstrap;

public final class PairFlags extends Flags {
    public final boolean primary;
    public final boolean secondary;

    public PairFlags(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PairFlags)) return false;
        PairFlags that = (PairFlags) obj;
        return this.primary == that.primary && this.secondary == that.secondary;
    }

    public final int hashCode() {
        // The four combinations hash to distinct values: false/false 0, false/true 1, true/false
        // 31 and true/true 32.
        return ((this.primary ? 1 : 0) * 31) + (this.secondary ? 1 : 0);
    }

    public final String toString() {
        int seed = RandomSource.seed();
        // Since ~-9750 equals 0x2615, this key is the bitwise complement of seed XOR 0x2615.
        StringBuilder sb = new StringBuilder(LibraryLocator.decode("", (short) (~-9750 & seed | ~seed & ~0x2615)));
        sb.append(this.primary);
        // decode the obfuscated separator
        short key = (short) (SeedProvider.seed() ^ 0x34b1);
        int seed2 = SeedProvider.seed();
        // Since 13460 is 0x3494, this reduces to seed2 XOR 0x3494.
        short step = (short) (~13460 & seed2 | ~seed2 & 0x3494);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int offset = i * step;
            // Each code point is lowered by key XOR (i * step), so every position gets its own
            // offset.
            codes[i] = codec.fromInt(codec.toInt(ch) - (~key & offset | ~offset & key));
            i++;
        }
        sb.append(new String(codes, 0, i));
        sb.append(this.secondary);
        // The trailing text uses two keys taken from RandomSource2 and passed together to
        // AppBootstrap.decode.
        short key2 = (short) (RandomSource2.seed() ^ 0xffff8e40);
        int seed3 = RandomSource2.seed();
        sb.append(AppBootstrap.decode("", key2, (short) (~-12759 & seed3 | ~seed3 & ~0x31d6)));
        return sb.toString();
    }
}
