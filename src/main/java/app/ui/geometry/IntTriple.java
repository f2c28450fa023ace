/*
 * Holds three immutable ints with value equality and a text form. equals and hashCode read only
 * the three fields. toString interleaves the fields with decoded text pieces and hands the third
 * field and the last piece to StringTables.appendToString.
 */
package app.ui.geometry;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;

import app.ui.pager.PagerIndicators;

import app.compose.screens.StringTables;

public final class IntTriple {
    public final int first;

    public final int second;

    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof IntTriple)) {
            return false;
        }
        IntTriple other2 = (IntTriple) other;
        if (this.first != other2.first) {
            return false;
        }
        if (this.second != other2.second) {
            return false;
        }
        return this.third == other2.third;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. The result is the third field plus what
        // combineHash makes of the second field and 31 times the first, and no other state is
        // read.
        int h = PagerIndicators.combineHash(this.second, Integer.hashCode(this.first) * 31, 31);
        int thirdHash = Integer.hashCode(this.third);
        return thirdHash + h;
    }

    @Override
    public final String toString() {
        // Every text piece follows the same pattern. A 16-bit key comes from a seed, and each
        // character's measured value is shifted by the key and its position.
        int seed = SeedSourceD.getSeed();
        StringBuilder builder = new StringBuilder(NetProbe.decode("",
                (short) (~-6426 & seed | ~seed & ~0x1919))).append(this.first);
        int seed1 = MersenneRandom.getSeed();
        short key = (short) (~-12626 & seed1 | ~seed1 & ~0x3151);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code in this piece is key + position + measured.
            codes[index] = codec.transform(key + index + codec.measure(ch));
            index = (index & 1) + (index | 1);
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.second);
        int seed2 = MersenneRandom.getSeed();
        short key1 = (short) ((seed2 | 0xffff9582) & (~seed2 | ~-27262));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int doubled = key1;
            int carry = key1;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // (a & b) + (a | b) equals a + b, so value is twice key1 plus the position. The loop
            // below then adds measured.
            int value = (doubled & index1) + (doubled | index1);
            while (measured != 0) {
                int partial = value ^ measured;
                measured = (value & measured) << 1;
                value = partial;
            }
            codes1[index1] = codec.transform(value);
            int step = 1;
            while (step != 0) {
                int partial = index1 ^ step;
                step = (index1 & step) << 1;
                index1 = partial;
            }
        }
        StringBuilder builder2 = builder1.append(new String(codes1, 0, index1));
        int thirdValue = this.third;
        short key2 = (short) (SeedProvider.getSeedInt() ^ 0x2fad);
        short key3 = (short) (SeedProvider.getSeedInt() ^ 0x126a);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // * binds before ^, so the shift is (position times key3) XOR key2, subtracted from
            // measured. For position 2 and key3 5 that is 10 XOR key2.
            codes2[index2] = codec.transform(codec.measure(ch) - (index2 * key3 ^ key2));
            index2++;
        }
        // The third field is passed to appendToString together with the last piece instead of
        // being appended here.
        return StringTables.appendToString(builder2, thirdValue, new String(codes2, 0, index2));
    }
}
