/*
 * Singleton value whose instances all compare equal and share one fixed hash code. Its toString
 * builds text one character at a time. Each character goes through a codec and is shifted by a
 * position-dependent key. That key comes from two random-derived 16-bit values and a shared short
 * table.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class DefaultSentinel extends Objects2 {

    public static final DefaultSentinel INSTANCE = new DefaultSentinel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any DefaultSentinel equals any other, so the fixed value returned by hashCode keeps the
        // equals/hashCode contract.
        return (o instanceof DefaultSentinel);
    }

    @Override
    public final int hashCode() {
        return -1792051053;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // scale is the bitwise complement of seed XOR the constant, cut to 16 bits: the first term
        // keeps bits set in both, the second keeps bits clear in both.
        short scale = (short)(~-29540 & seed | ~seed & ~0x7363);
        int seed2 = PcgRandom.getInt();
        short fold = (short)(0xFFFFF24B ^ seed2);
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int outLen = 0;
        // decodes the name text
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int clean = codec.measure(code);
            int shift = ShortTable.table[outLen % ShortTable.table.length];
            int doubled = scale + scale;
            int mul = outLen * fold;
            int res1 = doubled & mul;
            int res2 = doubled | mul;
            int res3 = res1 + res2;
            // res3 is 2*scale + outLen*fold, since (a&b)+(a|b) = a+b, and res4 is shift XOR res3;
            // e.g. shift 5 with res3 3 gives 6.
            int res4 = shift & ~res3 | ~shift & res3;
            clean += res4;
            buffer[outLen] = codec.transform(clean);
            int o3 = 1;
            // Adds 1 to outLen by XOR and carry: starting from 3, outLen goes 2, then 0, then 4 as
            // the carry moves up, and the loop ends with carry 0.
            while (o3 != 0) {
                int log = outLen;
                outLen ^= o3;
                o3 = (log & o3) << 1;
            }
        }
        return new String(buffer, 0, outLen);
    }
}
