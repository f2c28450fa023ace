/*
 * A DeepLinkTarget that wraps an AnnotationValue. The constructor passes the value with a decoded
 * label to Objects2.log before storing it. Equality and hashing depend on the content alone.
 * toString joins a decoded prefix, the content and a decoded suffix.
 */
package app.state;

import annotation.values.AnnotationValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class WrappedLabel extends DeepLinkTarget {
    public final AnnotationValue content;

    public WrappedLabel(AnnotationValue annotationValue) {
        int seed = SeedSourceF.getSeed();
        // ~-22153 is 0x5688, so key is the complement of seed XOR 0x5688.
        short key = (short) (~-22153 & seed | ~seed & ~0x5688);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.toValue(code);
            short mask = ShortTable.table[i % ShortTable.table.length];
            // The carry loop adds i to key, leaving sum = key + i.
            int sum = key;
            int addend = i;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The subtrahend is (key + i) XOR the table entry; at i = 0 that is key ^ table[0].
            codes[i] = codec.fromValue(value - (~sum & mask | ~mask & sum));
            // Adds 1 to i by carry propagation.
            int carry = 1;
            while (carry != 0) {
                int next = i ^ carry;
                carry = (i & carry) << 1;
                i = next;
            }
        }
        // Logging comes before the assignment, so content is set only if the log call returns
        // normally.
        Objects2.log(annotationValue, new String(codes, 0, i));
        this.content = annotationValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrappedLabel)) {
            return false;
        }
        WrappedLabel wrappedLabel = (WrappedLabel) other;
        if (!Objects2.equal(this.content, wrappedLabel.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences content; a null value makes hashCode throw.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        int seed2 = RandomSource2.nextInt();
        // StringBuilder.append(Object) goes through String.valueOf, so a null content shows as
        // "null" here rather than throwing.
        StringBuilder append = new StringBuilder(SignatureUtils.decodeWith("",
                (short) (~-25936 & seed | ~seed & ~0x654f),
                (short) (~-32349 & seed2 | ~seed2 & ~0x7e5c))).append(this.content);
        int seed3 = PcgRandom.getInt();
        // ~-21557 is the complement of 0xffffabcb, so this is seed3 XOR 0xffffabcb.
        short sInt2 = (short) ((seed3 | 0xffffabcb) & (~seed3 | ~-21557));
        int seed4 = PcgRandom.getInt();
        // Likewise this is seed4 XOR 0xffff8882.
        short sInt3 = (short) ((seed4 | 0xffff8882) & (~seed4 | ~-30590));
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.toValue(code);
            // sum starts at sInt2 + i. The loop then adds the character value, and sInt3 is
            // subtracted, so each code is value + sInt2 + i - sInt3.
            int sum = (sInt2 & i) + (sInt2 | i);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[i] = codec.fromValue(sum - sInt3);
            i++;
        }
        return append.append(new String(codes, 0, i)).toString();
    }
}
