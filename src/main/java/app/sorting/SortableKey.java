/*
 * Base for comparable keys whose compareTo delegates to compareKeys. compareKeys casts the other
 * object to SortableKey and passes it to Objects2.checkParameter with a decoded message. It then
 * returns AnchorType.compare(2, 2), whose arguments are fixed and do not come from either key.
 */
package app.sorting;

import app.state11.AnchorType;

public abstract class SortableKey implements Comparable {

    public final int compareKeys(Object o) {
        // An argument that is not a SortableKey fails here with ClassCastException before any
        // check runs.
        SortableKey other = (SortableKey) o;
        int seed = app.reflect2.RandomSource.nextInt2();
        short k1 = (short)((0x56ad & seed) | (~seed & ~(0x56ad)));
        short k2 = (short)(app.reflect2.RandomSource.nextInt2() ^ 0xffff8c5d);

        String decoded = "";
        int i = 0;
        app.reflect2.CharCursor cur = new app.reflect2.CharCursor(decoded);
        int[] out = new int[decoded.length()];
        while (cur.hasNext()) {
            int c = cur.nextChar();
            app.reflect2.CharCodec codec = app.reflect2.CharCodec.forCode(c);
            int r0 = codec.measure(c);
            // The table entry at i modulo the table length is xored with 2*k1 + i*k2, and the
            // result is added to the measured value.
            short key = app.reflect2.ShortTable.table[i % app.reflect2.ShortTable.table.length];
            // 2 * k1 + i * k2, then xor with the table key
            int a = (k1 & k1) + (k1 | k1);
            int kmask = (a & (i * k2)) + (a | (i * k2));
            int msk = (key | kmask) & (~key | ~kmask);
            int r2 = (msk & r0) + (msk | r0);
            out[i] = codec.transform(r2);
            i = (i & 1) + (i | 1);
        }
        String decStr = new String(out, 0, i);
        app.util3.Objects2.checkParameter(other, decStr);

        return AnchorType.compare(2, 2);
    }

    @Override
    public final int compareTo(Object o) {
        return compareKeys(o);
    }
}
