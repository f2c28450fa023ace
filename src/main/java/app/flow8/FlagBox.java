/*
 * Immutable toast model wrapping one boolean. Equality and hash depend only on that flag, with
 * hash 1 for true and 0 for false. toString decodes a prefix locally and passes the builder, the
 * value and a decoded suffix to the shared helper.
 */
package app.flow8;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

public final class FlagBox extends ToastModel {
    public final boolean value;

    public FlagBox(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagBox)) {
            return false;
        }
        FlagBox t = (FlagBox) other;
        return this.value ^ t.value ? false : true;
    }

    @Override
    public final int hashCode() {
        int flag = this.value ? 1 : 0;
        return flag != 0 ? 1 : flag;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // (seed | c) & (~seed | ~c) is seed XOR c, so key is a seed XORed with a constant.
        short key = (short) ((seed | 0x131) & (~seed | ~305));
        int seed2 = SeedProvider.getSeedInt();
        short step = (short) (~12647 & seed2 | ~seed2 & 0x3167);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int decoded = codec.measure(ch);
            // The table is indexed modulo its length, so the mask pattern repeats for text longer
            // than the table.
            short mask = ShortTable.table[count % ShortTable.table.length];
            int sum = key + key;
            int addend = count * step;
            // Adds the offset bit by bit.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Each code is ((2 * key + position * step) XOR table mask) plus the character's
            // measured value. At position 0 that is (2 * key XOR the first mask) + value.
            codes[count] = codec.encode(((mask | sum) & (~mask | ~sum)) + decoded);
            count++;
        }
        String prefix = new String(codes, 0, count);
        StringBuilder builder = new StringBuilder(prefix);
        boolean value = this.value;
        int seed3 = RandomSource.nextInt2();
        short key2 = (short) (~-26724 & seed3 | ~seed3 & ~0x6863);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The suffix shifts each character down by key2 plus its position, so position 2
            // subtracts key2 + 2.
            codes2[count2] = codec.encode(codec.measure(ch) - (key2 + count2));
            int carry = 1;
            // Increments count2 by one with carries instead of ++.
            while (carry != 0) {
                int partial = count2 ^ carry;
                carry = (count2 & carry) << 1;
                count2 = partial;
            }
        }
        return com.launchdarkly.sdk.android.j_2.o(builder, value, new String(codes2, 0, count2));
    }
}
