/*
 * Key wrapping one TimedRecord, extending AccountScreensKt directly rather than BaseKey. The
 * constructor passes the record with a decoded name to t70.k_2.v0 before storing it. equals and
 * hashCode depend only on that record, and toString places it between two decoded strings.
 */
package app.transfer.completion;

import app.reflect2.IntegrityChecker;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import records.TimedRecord;

import app.ui.screens.AccountScreensKt;

public final class ValueKey extends AccountScreensKt {
    /**
     * Dereferenced directly in hashCode, so it must be non-null there.
     */
    public final TimedRecord source;

    public ValueKey(final TimedRecord source) {
        final int firstSeed = PcgRandom.getInt();
        final int secondSeed = PcgRandom.getInt();
        t70.k_2.v0(source, IntegrityChecker.decodeString("",
                (short) (~-24923 & firstSeed | ~firstSeed & ~0x615a),
                (short) ((secondSeed | 0xffff960c) & (~secondSeed | ~-27124))));
        this.source = source;
    }

    @Override
    public final boolean equals(final Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ValueKey)) {
            return false;
        }
        final ValueKey keyCopy = (ValueKey) obj;
        if(!t70.k_2.m0(this.source, keyCopy.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final String toString() {
        final short addKey;
        do {
            int seed = RandomSource2.nextInt();
            addKey = (short) (~-20955 & seed | ~seed & ~0x51da);
        } while(false);
        final short strideKey = (short) (RandomSource2.nextInt() ^ 0xffffd08e);
        // Decode the prefix text.
        int[] codes = new int["".length()];
        CharCursor it = new CharCursor("");
        int index3 = 0;
        while (it.hasNext()) {
            final int c = it.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int cBase1 = codec.measure(c);
            int k = ShortTable.table[index3 % ShortTable.table.length];
            int scaled = index3 * strideKey;
            // (a & b) + (a | b) is a + b, so fixedKey is index3 * strideKey + addKey, and the next
            // step subtracts table[index3 % length] ^ fixedKey.
            int fixedKey = (scaled & addKey) + (scaled | addKey);
            cBase1 -= (k ^ fixedKey);
            codes[index3] = codec.transform(cBase1);
            int index3Counter = 1;
            // Adds 1 to index3 by ripple carry: e.g. 3 gives xo 2 and carry 2, then xo 0 and carry
            // 4, then xo 4 and carry 0, ending at 4.
            while (index3Counter != 0) {
                final int carry = (index3 & index3Counter) << 1;
                final int xo = index3 ^ index3Counter;
                index3Counter = carry;
                index3 = xo;
            }
        }
        final String s1 = new String(codes, 0, index3);
        final StringBuilder sb = new StringBuilder(s1);
        sb.append(source);
        final short xorKey;
        do {
            int seed = SlotStore.getIntHashSeed();
            xorKey = (short) ((seed | 0xffffb75a) & (~seed | ~-18598));
        } while(false);
        final short stepKey;
        do {
            int seed = SlotStore.getIntHashSeed();
            stepKey = (short) (~-32042 & seed | ~seed & ~0x7d29);
        } while(false);
        // Decode the closing text.
        int[] codes2 = new int["".length()];
        CharCursor it2 = new CharCursor("");
        int index3_2 = 0;
        while (it2.hasNext()) {
            final int c = it2.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int cBase1_2 = codec.measure(c);
            int scaled = index3_2 * stepKey;
            // The ~a & b | ~b & a form is xorKey XOR (index3_2 * stepKey), which is added to the
            // measured value.
            int fixedKey = ~xorKey & scaled | ~scaled & xorKey;
            codes2[index3_2] = codec.transform(fixedKey + cBase1_2);
            int index3Counter2 = 1;
            // Same ripple-carry increment as the first loop, so index3_2 ends as the count passed
            // to the String constructor.
            while (index3Counter2 != 0) {
                final int carry2 = (index3_2 & index3Counter2) << 1;
                final int xo2 = index3_2 ^ index3Counter2;
                index3Counter2 = carry2;
                index3_2 = xo2;
            }
        }
        final String s2_2 = new String(codes2, 0, index3_2);
        sb.append(s2_2);
        final String result = sb.toString();
        return result;
    }

}
