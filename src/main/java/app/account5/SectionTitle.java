/*
 * Singleton BaseSection whose equality holds for any SectionTitle, with a fixed hash. toString
 * mixes a shared short table with two PCG-seeded keys to build its text.
 */
package app.account5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;

public final class SectionTitle extends BaseSection {
    public static final SectionTitle INSTANCE = new SectionTitle();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SectionTitle)) {
            return false;
        }
        SectionTitle sectionTitle = (SectionTitle) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 376164654;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        short nextInt = (short) ((seed | 0xffff8373) & (~seed | ~-31885));
        int seed2 = PcgRandom.getInt();
        short step = (short) ((seed2 | 0xfffffbba) & (~seed2 | ~-1094));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // i % length wraps the index; with a 4-entry table, position 6 would read entry 2.
            short tableValue = ShortTable.VALUES[i % ShortTable.VALUES.length];
            // The per-position key is the table entry XOR (twice nextInt plus i times step), added
            // to the code point.
            int key = tableValue ^ ((nextInt + nextInt) + i * step);
            iArr[i] = forCode.transform(key + measure);
            // Equivalent to i + 1.
            i = (i & 1) + (i | 1);
        }
        return new String(iArr, 0, i);
    }
}
