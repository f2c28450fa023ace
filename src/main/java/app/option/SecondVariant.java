/*
 * SecondVariant is a stateless singleton Variant with class-based equality and a constant hash.
 * toString builds its text by XOR-mixing a seed-derived shift with a cycling ShortTable key for
 * each code point.
 */
package app.option;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;

public final class SecondVariant extends Variant {
    public static final SecondVariant INSTANCE = new SecondVariant();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondVariant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals accepting any SecondVariant.
        return -1540625902;
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        // ~-30830 equals ~0xffff8792, so a is seed ^ 0xffff8792 truncated to 16 bits.
        short a = (short) ((seed | 0xffff8792) & (~seed | ~-30830));
        short a2 = (short) (RandomSource.nextInt2() ^ 0xfffff3bf);
        int[] titleEmp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short key = ShortTable.keys[i % ShortTable.keys.length];
            // The shift is twice a plus i * a2, then it is XORed with the key chosen by i modulo
            // the key table length.
            int shift = (a + a) + i * a2;
            int mixed = ~shift & key | ~key & shift;
            titleEmp[i] = codec.transform((mixed & measured) + (mixed | measured));
            i++;
        }
        return new String(titleEmp, 0, i);
    }
}
