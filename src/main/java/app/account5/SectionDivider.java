/*
 * Singleton BaseSection. equals holds for any SectionDivider and hashCode is a fixed constant, so
 * the two agree. toString builds text from one PCG-seeded key.
 */
package app.account5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

public final class SectionDivider extends BaseSection {
    public static final SectionDivider INSTANCE = new SectionDivider();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SectionDivider)) {
            return false;
        }
        SectionDivider sectionDivider = (SectionDivider) o;
        // No fields to compare, so every SectionDivider equals every other one.
        return true;
    }

    @Override
    public final int hashCode() {
        return -409792919;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        short nextInt = (short) ((seed | 0xffffaab3) & (~seed | ~-21837));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // The key XOR the position is subtracted from each code point.
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (nextInt ^ i));
            i++;
        }
        return new String(iArr, 0, i);
    }
}
