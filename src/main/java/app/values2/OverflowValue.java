/*
 * Wraps an int overflow code and names it in toString through three branches: 1, 2 and every other
 * value. Branch 1 passes one key to LibraryLocator, branch 3 passes two keys to AppBootstrap, and
 * branch 2 builds the text locally. Equality and hashing use only the int.
 */
package app.values2;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

public final class OverflowValue {
    public final int value;

    public OverflowValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof OverflowValue) {
            if (this.value == ((OverflowValue) object).value) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        String string;
        if (value == 1) {
            string = LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 0x4a1e));
        } else if (value == 2) {
            short key = (short) (SeedSourceD.nextSeedInt() ^ 0xffff8e6a);
            short step = (short) (SeedSourceD.nextSeedInt() ^ 0xffff8448);
            int[] codes = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            while (charCursor.hasNext()) {
                int ch = charCursor.nextChar();
                CharCodec charCodec = CharCodec.forCode(ch);
                int code = charCodec.measure(ch);
                // shifted is the position times step, so the offset grows linearly along the text;
                // what gets subtracted is that product XOR key.
                int shifted = index * step;
                codes[index] = charCodec.transform(code - ((shifted | key) & (~shifted | ~key)));
                // Adds one to index. For example, 6 gives 0 + 7 = 7.
                index = (index & 1) + (index | 1);
            }
            string = new String(codes, 0, index);
        } else {
            int seed = SeedSourceD.nextSeedInt();
            int secondSeed = SeedSourceD.nextSeedInt();
            // Each key is the complement of a seed XOR a constant (0x7499 and 0x6E6C), kept to 16
            // bits.
            string = AppBootstrap.decodeStringTable("", (short) (~-29850 & seed | ~seed & ~0x7499),
                    (short) ((secondSeed | 0xffff9193) & (~secondSeed | ~-28269)));
        }
        return string;
    }
}
