/*
 * DefaultContactKind is the singleton ContactKind reached through INSTANCE. Equality is by type
 * alone, and the hash is a fixed constant. toString decodes its text using a seed-based start, a
 * per-position step and a key cycled from ShortTable.
 */
package app.otp;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;

public final class DefaultContactKind extends ContactKind {
    public static final DefaultContactKind INSTANCE = new DefaultContactKind();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultContactKind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 898957589;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // s and step are each the complement of a seed XOR a mask, 0x3038 and 0x479e respectively.
        short s = (short) (~-12345 & seed | ~seed & ~0x3038);
        int seed1 = PcgRandom.getInt();
        short step = (short) (~-18335 & seed1 | ~seed1 & ~0x479e);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            int measure = codecForCode.measure(nextChar);
            // i2 % length wraps the index around the table, so ShortTable.table must not be empty
            // or this throws ArithmeticException.
            short key = ShortTable.table[i2 % ShortTable.table.length];
            int offset = s + s + i2 * step;
            // sum is key XOR (2s + i2*step), and the loop below adds measure to it.
            int sum = (key | offset) & (~key | ~offset);
            // addition by carry propagation
            while (measure != 0) {
                int next = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = next;
            }
            iArr[i2] = codecForCode.transform(sum);
            int carry = 1;
            while (carry != 0) {
                int next = i2 ^ carry;
                carry = (i2 & carry) << 1;
                i2 = next;
            }
        }
        return new String(iArr, 0, i2);
    }
}
