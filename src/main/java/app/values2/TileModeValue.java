/*
 * Wraps an int tile mode code and maps it to a name in nameOf, which toString returns. Values 1 to
 * 4 each have a branch, and every other value uses the last. Branch 1 passes two keys to
 * ByteStreams.decodePair, while the others build text locally from a cursor, each with a different
 * position-dependent offset. Equality and hashing use only the int.
 */
package app.values2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

public final class TileModeValue {
    public final int value;

    public TileModeValue(int value) {
        this.value = value;
    }

    /**
     * Plain int equality, used by nameOf to select a branch.
     */
    public static final boolean matches(int value, int other) {
        return value == other;
    }

    public static String nameOf(int value) {
        String string;
        if (matches(value, 1)) {
            int seed = RandomSource2.nextInt();
            // The first key equals the complement of seed XOR 0x731C, kept to 16 bits.
            string = ByteStreams.decodePair("", (short) ((seed | 0xffff8ce3) & (~seed | ~-29469)),
                    (short) (RandomSource2.nextInt() ^ 0xffffffa9));
        } else if (matches(value, 2)) {
            short key = (short) (SlotStore.getIntHashSeed() ^ 0xfffff1ef);
            int[] codes = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            while (charCursor.hasNext()) {
                int ch = charCursor.nextChar();
                CharCodec charCodec = CharCodec.forCode(ch);
                // The subtracted term is key + index, written as (key & index) + (key | index).
                codes[index] = charCodec.transform(charCodec.measure(ch) - ((key & index) + (key | index)));
                // Adds one to index, e.g. 2 gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            string = new String(codes, 0, index);
        } else if (matches(value, 3)) {
            int seed = PcgRandom.nextInt();
            short key = (short) ((seed | 0xffffab35) & (~seed | ~-21707));
            int secondSeed = PcgRandom.nextInt();
            // Equals the complement of secondSeed XOR 0x2CC1, kept to 16 bits.
            short offset = (short) (~-11458 & secondSeed | ~secondSeed & ~0x2cc1);
            int[] codes = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            while (charCursor.hasNext()) {
                int ch = charCursor.nextChar();
                CharCodec charCodec = CharCodec.forCode(ch);
                int code = charCodec.measure(ch);
                // The carry loop leaves shifted equal to key + index.
                int shifted = key;
                int carry = index;
                while (carry != 0) {
                    int sum = shifted ^ carry;
                    carry = (shifted & carry) << 1;
                    shifted = sum;
                }
                // Subtracts key + index + offset from the code. For example, key 3, index 2 and
                // offset 1 subtract 6.
                codes[index] = charCodec.transform(code - shifted - offset);
                index++;
            }
            string = new String(codes, 0, index);
        } else if (matches(value, 4)) {
            int seed = PcgRandom.nextInt();
            short key = (short) (~-4544 & seed | ~seed & ~0x11bf);
            int[] codes = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            while (charCursor.hasNext()) {
                int ch = charCursor.nextChar();
                CharCodec charCodec = CharCodec.forCode(ch);
                int code = charCodec.measure(ch);
                // shifted becomes key * 3 via two carry-based additions
                int shifted = key;
                int carry = key;
                while (carry != 0) {
                    int sum = shifted ^ carry;
                    carry = (shifted & carry) << 1;
                    shifted = sum;
                }
                int secondCarry = key;
                while (secondCarry != 0) {
                    int sum = shifted ^ secondCarry;
                    secondCarry = (shifted & secondCarry) << 1;
                    shifted = sum;
                }
                // With shifted = 3 * key, the subtracted term is 3 * key + index. For example, key
                // 2 and index 1 subtract 7.
                codes[index] = charCodec.transform(code - ((shifted & index) + (shifted | index)));
                index = (index & 1) + (index | 1);
            }
            string = new String(codes, 0, index);
        } else {
            int seed = SeedSourceD.nextSeedInt();
            // Equals the complement of seed XOR 0x517, kept to 16 bits.
            short key = (short) ((seed | 0xfffffae8) & (~seed | ~-1304));
            int[] codes = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            while (charCursor.hasNext()) {
                int ch = charCursor.nextChar();
                CharCodec charCodec = CharCodec.forCode(ch);
                // The subtracted term is index XOR key, written as (~index & key | ~key & index).
                codes[index] = charCodec.transform(charCodec.measure(ch) - (~index & key | ~key & index));
                // Increments index by one through carry propagation.
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            string = new String(codes, 0, index);
        }
        return string;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to another TileModeValue with the same int; null fails the instanceof test.
        if (object instanceof TileModeValue) {
            if (this.value == ((TileModeValue) object).value) {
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
