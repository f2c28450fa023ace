/*
 * Wraps an int blend mode code and maps it to a display name. nameOf picks a branch by comparing
 * the value with 1, 2 and 3, and every other value takes the last branch. Two branches build the
 * string locally from a cursor, and two pass a 16-bit key to decoding helpers. toString returns
 * nameOf, while equality and hashing use only the int.
 */
package app.values2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

public final class BlendModeValue {
    public final int value;

    public BlendModeValue(int value) {
        this.value = value;
    }

    /**
     * Plain int equality, used by nameOf to choose a branch.
     */
    public static final boolean matches(int value, int other) {
        return value == other;
    }

    public static String nameOf(int value) {
        String string;
        if (matches(value, 1)) {
            int seed = MersenneRandom.nextInt();
            // Equals the complement of seed XOR 0x3CEE, kept to its low 16 bits by the cast.
            short key = (short) ((seed | 0xffffc311) & (~seed | ~-15599));
            int[] codes = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            while (charCursor.hasNext()) {
                int ch = charCursor.nextChar();
                CharCodec charCodec = CharCodec.forCode(ch);
                // The subtracted term is key XOR index, so each position is offset by a different
                // amount.
                codes[index] = charCodec.transform(charCodec.measure(ch) - ((key | index) & (~key | ~index)));
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            string = new String(codes, 0, index);
        } else if (matches(value, 2)) {
            int seed = SeedProvider.getSeedInt();
            // Equals seed XOR 0x29B8, kept to 16 bits.
            short key = (short) ((seed | 0x29b8) & (~seed | ~10680));
            int[] codes = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            while (charCursor.hasNext()) {
                int ch = charCursor.nextChar();
                CharCodec charCodec = CharCodec.forCode(ch);
                // Here key XOR index is added to the measured code rather than subtracted, as it
                // was in the first branch.
                codes[index] = charCodec.transform((key ^ index) + charCodec.measure(ch));
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            string = new String(codes, 0, index);
        } else if (matches(value, 3)) {
            string = ByteStreams.decode("", (short) (RandomSource.nextInt2() ^ 0xffffe436));
        } else {
            int seed = PcgRandom.nextInt();
            string = LibraryLocator.decryptString("", (short) (~-14445 & seed | ~seed & ~0x386c));
        }
        return string;
    }

    @Override
    public final boolean equals(Object object) {
        // Only another BlendModeValue holding the same int is equal; null fails the instanceof
        // test.
        if (object instanceof BlendModeValue) {
            if (this.value == ((BlendModeValue) object).value) {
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
        return nameOf(this.value);
    }
}
