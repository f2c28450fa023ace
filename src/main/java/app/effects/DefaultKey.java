/*
 * Singleton Resolver marker: any two DefaultKey objects are equal, hashCode returns a fixed
 * constant, and toString rebuilds its text on each call from RandomSource draws and the shared
 * ShortTable.
 */
package app.effects;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;

public final class DefaultKey extends Resolver {
    /**
     * equals accepts any DefaultKey, so code that compares keys does not depend on using this
     * exact instance.
     */
    public static final DefaultKey INSTANCE = new DefaultKey();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DefaultKey)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1605086457;
    }

    @Override
    public String toString() {
        int seed = RandomSource.nextInt2();
        short key = (short) ((seed | 0xffff87a6) & (~seed | ~-30810));
        int seed1 = RandomSource.nextInt2();
        short step = (short) ((seed1 | 0xffff96a3) & (~seed1 | ~-26973));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int iNextChar = cursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = charCodecForCode.measure(iNextChar);
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            int mask = i * step + key;
            // The offset is the table entry XOR (i * step + key), the same scheme ConfigCopy uses
            // for its second label.
            chars[i] = charCodecForCode.transform(iMeasure - ((tableValue | mask) & (~tableValue | ~mask)));
            i++;
        }
        return new String(chars, 0, i);
    }
}
