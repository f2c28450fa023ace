/*
 * Stateless continue intent used as a singleton; any two instances are equal and the hash is a
 * constant. Unlike back and skip, it extends BalanceHeader directly rather than
 * JazzOnboardingAction. JazzOnboardingTransformer therefore routes it to its own provider.
 * toString decodes its label one character at a time.
 */
package app.onboarding2;

import app.dispatch3.BalanceHeader;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;

public final class JazzOnboardingContinueIntent extends BalanceHeader {
    public static final JazzOnboardingContinueIntent INSTANCE = new JazzOnboardingContinueIntent();

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JazzOnboardingContinueIntent)) return false;
        return true;
    }

    public int hashCode() {
        return -579646611;
    }

    public String toString() {
        int seed = PcgRandom.getInt();
        short key = (short) (~-20384 & seed | ~seed & ~0x4f9f);
        short step = (short) (PcgRandom.getInt() ^ 0xffffdd93);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        // decode the stored text
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            // Because + binds tighter than ^, the mask is the table entry xor (2 * key + pos *
            // step); (key & key) + (key | key) is just key + key.
            int mask = ShortTable.TABLE[pos % ShortTable.TABLE.length] ^ (key & key) + (key | key) + pos * step;
            // (mask & value) + (mask | value) equals mask + value, so each code is the input
            // raised by the mask.
            codes[pos] = codec.fromInt((mask & value) + (mask | value));
            // (pos & 1) + (pos | 1) is pos + 1 for both parities: pos 2 gives 0 + 3, and pos 3
            // gives 1 + 3.
            pos = (pos & 1) + (pos | 1);
        }
        return new String(codes, 0, pos);
    }
}
