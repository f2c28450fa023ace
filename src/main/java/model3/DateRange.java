/*
 * Represents an optional start/end pair of text specs, with EMPTY holding neither. bounded is
 * derived once in the constructor and left out of equals and hashCode. Because it follows from
 * start and end, equal ranges still agree on it. toString joins decoded labels with both ends.
 */
package model3;

import app.clause.Section;
import app.clause.TextSpecBase;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class DateRange {

    /**
     * Both ends are null, so EMPTY has bounded false and equals any other range built from two
     * nulls.
     */
    public static final DateRange EMPTY = new DateRange(null, null);
    public final TextSpecBase start;
    public final TextSpecBase end;
    public final boolean bounded;

    public DateRange(Section section, Section section2) {
        this.start = section;
        this.end = section2;
        // Set when at least one end is given: (s, null) gives true, and (null, null) gives false.
        this.bounded = section != null || section2 != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRange)) {
            return false;
        }
        DateRange dateRange = (DateRange) obj;
        return Objects2.equal(this.start, dateRange.start) && Objects2.equal(this.end, dateRange.end);
    }

    @Override
    public final int hashCode() {
        TextSpecBase textSpecBase = this.start;
        // A null end hashes as 0. The result is start*31 + end, so hashes 2 and 5 give 67.
        int hashCode = (textSpecBase == null ? 0 : textSpecBase.hashCode()) * 31;
        TextSpecBase textSpecBase2 = this.end;
        int hashCode2 = textSpecBase2 != null ? textSpecBase2.hashCode() : 0;
        // Adds the end hash by carry propagation instead of +.
        while (hashCode2 != 0) {
            int i = hashCode ^ hashCode2;
            hashCode2 = (hashCode & hashCode2) << 1;
            hashCode = i;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int randomSeed;
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeWith("", (short) (RandomSource.nextInt2() ^ 0xffff9253),
                (short) (~-20610 & (randomSeed = RandomSource.nextInt2()) | ~randomSeed & ~0x5081))).append(this.start);
        // Decodes an obfuscated string one code point at a time.
        int seed = SeedSourceF.getSeed();
        short key = (short) (~-23799 & seed | ~seed & ~0x5cf6);
        short key1 = (short) (SeedSourceF.getSeed() ^ 0xffffa875);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Each position adds key + index to the measured value, the addition written as (shift
            // & value) + (shift | value), and subtracts key1.
            int shift = key + index;
            codes[index] = codec.transform((shift & value) + (shift | value) - key1);
            index++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.end);
        int seed1 = RandomSource2.nextInt();
        short key2 = (short) (~-19020 & seed1 | ~seed1 & ~0x4a4b);
        int seed2 = RandomSource2.nextInt();
        short key3 = (short) ((seed2 | 0xffff904a) & (~seed2 | ~-28598));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short mask = ShortTable.table[index1 % ShortTable.table.length];
            // Doubles the key by carry propagation.
            int shift = key2;
            int carry = key2;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int step = index1 * key3;
            // offset = 2*key2 + index1*key3, so the step grows linearly with position.
            int offset = (shift & step) + (shift | step);
            // Computes offset XOR the table entry chosen cyclically by index1, which is then added
            // to the measured value.
            int mixed = ~offset & mask | ~mask & offset;
            codes1[index1] = codec.transform((mixed & value) + (mixed | value));
            index1++;
        }
        return builder1.append(new String(codes1, 0, index1)).toString();
    }
}
