/*
 * Pairs a String label with a Subscription badge as an immutable value. The constructor passes the
 * label to k_2.v0 with a TextCodec message and then stores both fields. equals and hashCode cover
 * label and then badge, and toString appends each one after a codec-built label.
 */
package app.reportcard.model;

import app.flow25.Subscription;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.KeySource;
import app.reflect2.NameCodec;
import app.reflect2.NoiseSource;
import app.reflect2.RandomSource;
import app.reflect2.TextCodec;

import app.util3.k_2;

public final class ReportTag {
    public final String label;
    public final Subscription badge;

    /**
     * The parameters come badge first and label second, the reverse of the field order, so callers
     * must not swap them.
     */
    public ReportTag(Subscription badge, String label) {
        int seed = RandomSource.value();
        int seed1 = RandomSource.value();
        k_2.v0(label,
                TextCodec.decodeWithKey("", (short) (~-16301 & seed | ~seed & ~0x3fac),
                (short) (~-5386 & seed1 | ~seed1 & ~0x1509)));
        this.label = label;
        this.badge = badge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportTag)) {
            return false;
        }
        ReportTag reportTag = (ReportTag) other;
        String otherLabel = reportTag.label;
        if (!k_2.m0(this.label, otherLabel)) {
            return false;
        }
        if (!k_2.m0(badge, reportTag.badge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so hashCode throws NullPointerException if either
        // is null.
        int sum = label.hashCode() * 31;
        int hash = badge.hashCode();
        // (a & b) + (a | b) equals a + b, so the result is 31·label + badge. For example, label
        // hash 1 and badge hash 4 give 35.
        return (hash & sum) + (hash | sum);
    }

    @Override
    public final String toString() {
        // Each block decodes an obfuscated string; the carry loops compute plain sums.
        short key = (short) (KeySource.value() ^ 0xffffc448);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // doubled is 2·key, and shift is 3·key plus the position, added to measured. With key
            // 2 at position 1, the code point rises by 7.
            int doubled = (key & key) + (key | key);
            int shift = (doubled & key) + (doubled | key) + length;
            codes[length] = codec.transform((shift & measured) + (shift | measured));
            // The loop adds 1 to length: length 3 gives (2, carry 2), then (0, carry 4), then 4.
            int carry = 1;
            while (carry != 0) {
                int next = length ^ carry;
                carry = (length & carry) << 1;
                length = next;
            }
        }
        String prefix = new String(codes, 0, length);
        StringBuilder builder = new StringBuilder(prefix).append(label);
        int seed = NoiseSource.value();
        // The NameCodec text sits between label and badge, and the loop below builds the trailing
        // text.
        StringBuilder builder1 = builder.append(NameCodec.decode("",
                (short) ((seed | 0xffffb86c) & (~seed | ~-18324)))).append(badge);
        int seed1 = NoiseSource.value();
        short key1 = (short) (~-21084 & seed1 | ~seed1 & ~0x525b);
        int seed2 = NoiseSource.value();
        short key2 = (short) (~-20333 & seed2 | ~seed2 & ~0x4f6c);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int base = key1 + length1;
            // The code becomes measured + key1 + position, and the loop then adds key2. With key1
            // 1, key2 2, position 0 and measured 10, the result is 13.
            int sum = (base & measured) + (base | measured);
            int carry = key2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes1[length1] = codec.transform(sum);
            length1 = (length1 & 1) + (length1 | 1);
        }
        return builder1.append(new String(codes1, 0, length1)).toString();
    }
}
