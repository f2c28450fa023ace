/*
 * Holds three sections and an integer index as an immutable value, with equality, hashing and a
 * text form built from all four fields. equals compares the sections through Objects2.equal and
 * the index by value, and hashCode folds the same four fields in a multiply-by-31 chain, so equal
 * triplets hash alike. toString joins the fields in order, putting before each one a label that is
 * decoded at call time from short keys mixed from freshly drawn seeds.
 */
package app.accountclosure;

import app.clause.Section;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

public final class ColorTriplet {
    public final Section first;
    public final Section second;
    public final Section third;
    public final int index;

    public ColorTriplet(Section section, Section section2, Section section3, int i) {
        this.first = section;
        this.second = section2;
        this.third = section3;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorTriplet)) {
            return false;
        }
        ColorTriplet closeState3 = (ColorTriplet) obj;
        if (!Objects2.equal(this.first, closeState3.first)) {
            return false;
        }
        if (!Objects2.equal(this.second, closeState3.second)) {
            return false;
        }
        if (!Objects2.equal(this.third, closeState3.third)) {
            return false;
        }
        return this.index == closeState3.index;
    }

    @Override
    public final int hashCode() {
        // The result is ((first*31 + second)*31 + third)*31 + index. Each while loop adds two
        // ints: xor gives the sum without carries, and the shifted and gives the carries, repeated
        // until no carry is left. For example, hashes 1 and 2, a null third and index 5 give 31,
        // 33, 1023, 1023, 31713 and then 31718.
        int hashCode = this.first.hashCode() * 31;
        int i = 0;
        int code = this.second.hashCode();
        // addition through xor and carry
        while (hashCode != 0) {
            int code2 = code ^ hashCode;
            hashCode = (code & hashCode) << 1;
            code = code2;
        }
        int code3 = code * 31;
        Section section = this.third;
        // A null third contributes 0 to the hash.
        if (section != null) {
            i = section.hashCode();
        }
        // code4 + code5 equals code3 + i, because the and plus the or of two ints is their sum.
        int code4 = code3 & i;
        int code5 = code3 | i;
        int i2 = (code4 + code5) * 31;
        int hashCode2 = Integer.hashCode(this.index);
        while (i2 != 0) {
            int code222 = hashCode2 ^ i2;
            i2 = (hashCode2 & i2) << 1;
            hashCode2 = code222;
        }
        return hashCode2;
    }

    @Override
    public final String toString() {
        int seed;
        // Each label comes from a decoding helper that is given a literal and short keys computed
        // from seeds drawn at that moment. The keys are mixed with and, or and not against fixed
        // constants.
        StringBuilder builder = new StringBuilder(ProbeUtil.decodeString("",
                (short) (((seed = PcgRandom.getInt()) | 0xffffe647) & (~seed | ~-6585)))).append(this.first);
        int seed1 = SeedSourceD.getValue();
        int seed2 = SeedSourceD.getValue();
        builder.append(SignatureUtils.decodeWith("",
                (short) ((seed1 | 0xfffff6c8) & (~seed1 | ~-2360)), (short) (~-29170 & seed2 | ~seed2 & ~0x71f1))).append(this.second);

        // decodes the label before the third section
        int seed3 = SeedSourceD.getValue();
        short key = (short) (~-16944 & seed3 | ~seed3 & ~0x422f);
        short offset = (short) (SeedSourceD.getValue() ^ 0xffffec9a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        // Each code point is turned into a code by its CharCodec. The code is raised by key plus
        // its position, lowered by offset, and turned back into a character. The inner loop adds
        // pos to key.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = key;
            int carry = pos;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (shift & code) + (shift | code) equals shift + code.
            codes[pos] = codec.fromCode((shift & code) + (shift | code) - offset);
            pos++;
        }
        builder.append(new String(codes, 0, pos)).append(this.third);

        // decodes the label before the index
        int seed4 = SeedProvider.getSeedInt();
        short base = (short) (~2703 & seed4 | ~seed4 & 0xa8f);
        int seed5 = SeedProvider.getSeedInt();
        short step = (short) ((seed5 | 0x2e63) & (~seed5 | ~11875));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int pos1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The mask cycles through ShortTable.VALUES by position, so positions past the end of
            // the table reuse entries from its start.
            short mask = ShortTable.VALUES[pos1 % ShortTable.VALUES.length];
            int doubled = base + base;
            int scaled = pos1 * step;
            int sum = (doubled & scaled) + (doubled | scaled);
            // mixed is (2*base + pos1*step) xor mask, written with and-not and or, and it is then
            // added to the code point. For example, base 1, step 3 and pos1 2 give 8 before the
            // xor.
            int mixed = ~sum & mask | ~mask & sum;
            codes1[pos1] = codec.fromCode((mixed & code) + (mixed | code));
            // This is pos1 + 1, because the and plus the or of pos1 and 1 is their sum.
            pos1 = (pos1 & 1) + (pos1 | 1);
        }
        builder.append(new String(codes1, 0, pos1)).append(this.index);

        // decodes the closing label
        short key2 = (short) (SeedSourceD.getValue() ^ 0xffffe28c);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = key2;
            int carry = pos2;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Here the key plus the position is subtracted from the code instead of added.
            codes2[pos2] = codec.fromCode(code - shift);
            pos2 = (pos2 & 1) + (pos2 | 1);
        }
        return builder.append(new String(codes2, 0, pos2)).toString();
    }
}
