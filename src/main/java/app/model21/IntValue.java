/*
 * Value variant wrapping an int, compared and hashed by that number. toString builds a prefix and
 * a suffix in two local character loops, each keyed by shorts derived from seeds. It passes the
 * prefix builder, the number and the suffix to FormatHelper.appendIntAndString.
 */
package app.model21;

import app.account5.FormatHelper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

public final class IntValue extends Value {
    public final int number;

    public IntValue(int i) {
        this.number = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntValue)) {
            return false;
        }
        if (this.number != ((IntValue) obj).number) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the number itself, so equal numbers hash alike.
        return Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        short s = (short) (~-10490 & seed | ~seed & ~0x28f9);
        short s1 = (short) (RandomSource2.nextInt() ^ 0xffff811f);
        // obfuscated string decoding
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the subtracting loops in the other classes here, this loop adds (i * s1 ^ s)
            // to each code; at i = 0 the added amount is just s.
            codes[i] = codec.charOf((i * s1 ^ s) + codec.codeOf(ch));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix);
        int number = this.number;
        short s3 = (short) (MersenneRandom.nextInt() ^ 0xffff80e2);
        // obfuscated string decoding with add-by-carry loops
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // key is 3 * s3; total then becomes key + j through the identity (a & b) + (a | b) = a
            // + b.
            int key = s3 + s3 + s3;
            int total = (key & j) + (key | j);
            // This carry loop adds code to total without using +, so the output is code + 3 * s3 +
            // j; with s3 = 1, j = 2 and code 65 it yields 70.
            while (code != 0) {
                int sum = total ^ code;
                code = (total & code) << 1;
                total = sum;
            }
            codes1[j] = codec.charOf(total);
            // Adds 1 to j the same way; j ends as the count of codes written.
            int one = 1;
            while (one != 0) {
                int sum = j ^ one;
                one = (j & one) << 1;
                j = sum;
            }
        }
        return FormatHelper.appendIntAndString(sb, number, new String(codes1, 0, j));
    }
}
