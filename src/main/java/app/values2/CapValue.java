/*
 * Wraps an int cap code and names it in toString through three branches: 1, 2 and every other
 * value. Branches 1 and 3 build text locally from a cursor, each with its own position-dependent
 * offset. Branch 2 passes two 16-bit keys to LineSplitter. equals and hashCode depend only on the
 * int.
 */
package app.values2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LineSplitter;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

public final class CapValue {
    public final int value;

    public CapValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to another CapValue with the same int; null fails the instanceof test.
        if (object instanceof CapValue) {
            if (this.value == ((CapValue) object).value) {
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
            int seed = MersenneRandom.nextInt();
            // Equals the complement of seed XOR 0x6C8C, kept to 16 bits.
            short key = (short) (~-27789 & seed | ~seed & ~0x6c8c);
            int[] codes = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            while (charCursor.hasNext()) {
                int ch = charCursor.nextChar();
                CharCodec charCodec = CharCodec.forCode(ch);
                int code = charCodec.measure(ch);
                short mask = ShortTable.table[index % ShortTable.table.length];
                int shifted = key + key + index;
                // (~shifted & mask | ~mask & shifted) is shifted XOR mask, with shifted = 2 * key
                // + index and mask read cyclically from ShortTable.table; the XOR is added to the
                // code.
                codes[index] = charCodec.transform((~shifted & mask | ~mask & shifted) + code);
                index++;
            }
            string = new String(codes, 0, index);
        } else if (value == 2) {
            int seed = RandomSource2.nextInt();
            string = LineSplitter.decodeString("", (short) (~-16962 & seed | ~seed & ~0x4241),
                    (short) (RandomSource2.nextInt() ^ 0xffffc08e));
        } else {
            short key = (short) (MersenneRandom.nextInt() ^ 0xffff8d3b);
            int[] codes = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            while (charCursor.hasNext()) {
                int ch = charCursor.nextChar();
                CharCodec charCodec = CharCodec.forCode(ch);
                int code = charCodec.measure(ch);
                // doubled is twice the key; (doubled & index) + (doubled | index) is doubled +
                // index, and that sum is subtracted from the code.
                int doubled = key + key;
                codes[index] = charCodec.transform(code - ((doubled & index) + (doubled | index)));
                // (index & 1) + (index | 1) equals index + 1. For example, 4 gives 0 + 5 = 5 and 5
                // gives 1 + 5 = 6.
                index = (index & 1) + (index | 1);
            }
            string = new String(codes, 0, index);
        }
        return string;
    }
}
