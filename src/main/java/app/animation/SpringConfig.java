/*
 * A value that pairs a stiffness of 500 with a visibility threshold of 0.05, both fixed by the
 * constructor. equals and hashCode apply Float.compare and Float.hashCode to the two fields, and
 * the stiffness hash is weighted by 31. toString places three decoded label pieces around the two
 * values. Each piece takes its own key and step from RandomSource2 and shifts every code point by
 * an amount built from its position.
 */
package app.animation;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

public final class SpringConfig {
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringConfig() {
        this.stiffness = 500.0f;
        this.visibilityThreshold = 0.05f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpringConfig)) {
            return false;
        }
        SpringConfig springConfig = (SpringConfig) other;
        if (Float.compare(this.stiffness, springConfig.stiffness) != 0) {
            return false;
        }
        return Float.compare(this.visibilityThreshold, springConfig.visibilityThreshold) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.stiffness) * 31;
        // The result is hash(stiffness) * 31 + hash(visibilityThreshold), so swapping the two
        // values usually changes the hash.
        return Float.hashCode(this.visibilityThreshold) + result;
    }

    @Override
    public final String toString() {
        // The label texts are stored encoded and decoded here.
        int seed = RandomSource2.getInt();
        // ~c & seed | ~seed & ~c is the complement of seed XOR c.
        short key = (short) (~-8820 & seed | ~seed & ~0x2273);
        short step = (short) (RandomSource2.getInt() ^ 0xffffe064);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int offset = index * step;
            // (offset | key) & (~offset | ~key) is offset XOR key, where offset is index * step;
            // each code point is shifted down by that amount.
            codes[index] = codec.fromValue(value - ((offset | key) & (~offset | ~key)));
            // (index & 1) + (index | 1) is index + 1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.stiffness);
        int seed2 = RandomSource2.getInt();
        short key2 = (short) (~-10222 & seed2 | ~seed2 & ~0x27ed);
        short step2 = (short) (RandomSource2.getInt() ^ 0xffffbcf2);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The table is read cyclically, so positions past its length wrap back to its start.
            short tableValue = ShortTable.values[index2 % ShortTable.values.length];
            // The carry loop turns sum into index2 * step2 + key2, which is then XORed with the
            // table value and subtracted from the code point.
            int sum = index2 * step2;
            int carry = key2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes2[index2] = codec.fromValue(value - ((tableValue | sum) & (~tableValue | ~sum)));
            index2++;
        }
        StringBuilder builder2 = builder.append(new String(codes2, 0, index2)).append(this.visibilityThreshold);
        int seed3 = RandomSource2.getInt();
        short key3 = (short) (~-2114 & seed3 | ~seed3 & ~0x841);
        int seed4 = RandomSource2.getInt();
        short step3 = (short) (~-18718 & seed4 | ~seed4 & ~0x491d);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int offset = index3 * step3;
            // mask is offset XOR key3, and (mask & value) + (mask | value) is mask + value; for
            // example, mask 6 and value 3 give 2 + 7 = 9.
            int mask = ~key3 & offset | ~offset & key3;
            codes3[index3] = codec.fromValue((mask & value) + (mask | value));
            index3++;
        }
        return builder2.append(new String(codes3, 0, index3)).toString();
    }
}
