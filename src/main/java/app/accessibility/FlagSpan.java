/*
 * Span holding one boolean; equality and hash follow only that flag. toString first builds a
 * prefix character by character from a PcgRandom key, then a suffix from a SeedSourceD key. It
 * hands the builder, the flag and the suffix to j_2.o and returns that result.
 */
package app.accessibility;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;

public final class FlagSpan extends Span {

    public final boolean flag;

    public FlagSpan(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlagSpan)) {
            return false;
        } else {
            return this.flag == ((FlagSpan) other).flag;
        }
    }

    @Override
    public final int hashCode() {
        int value = this.flag ? 1 : 0;
        // Yields 1 for true and 0 for false, matching equals, which compares only the flag.
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // The key is seed XOR 0xfffff968, cut to 16 bits.
        short key = (short) ((seed | 0xfffff968) & (~seed | ~-1688));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (key & key) + (key | key) is 2 * key, so each code point drops by 3 * key plus its
            // position; key 2 at position 1 subtracts 7.
            codes[index] = codec.transform(codec.measure(ch) - ((key & key) + (key | key) + key + index));
            // (index & 1) + (index | 1) equals index + 1 for every int, so this steps by one.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        boolean flag = this.flag;
        int seed1 = SeedSourceD.seed();
        // Bits agree with 0x1c88 exactly where the seed's bits do, so key1 is the complement of
        // seed1 XOR 0x1c88, kept to 16 bits.
        short key1 = (short) (~-7305 & seed1 | ~seed1 & ~0x1c88);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Subtracts index1 XOR key1 from each code point.
            codes1[index1] = codec.transform(codec.measure(ch) - (~index1 & key1 | ~key1 & index1));
            // Increments the index through a carry loop.
            int carry = 1;
            while (carry != 0) {
                int partial = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = partial;
            }
        }
        // The builder already holds the prefix; the flag and the suffix travel alongside it.
        return com.launchdarkly.sdk.android.j_2.o(builder, flag, new String(codes1, 0, index1));
    }
}
