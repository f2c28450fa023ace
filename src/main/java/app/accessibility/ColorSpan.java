/*
 * Stateless span marker that extends BalanceHeader and is shared through INSTANCE. Every ColorSpan
 * equals every other and hashes to one constant. toString builds its text by shifting each code
 * point of a literal by a key taken from SeedProvider.
 */
package app.accessibility;

import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class ColorSpan extends BalanceHeader {

    public static final ColorSpan INSTANCE = new ColorSpan();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ColorSpan;
        }
    }

    @Override
    public final int hashCode() {
        return 1394608347;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // The key is seed XOR 0x5d6a, kept to 16 bits; seed 1 gives 0x5d6b.
        short key = (short) ((seed | 0x5d6a) & (~seed | ~23914));
        // There is one slot per source character, and index counts the slots written, so the
        // returned String holds exactly the filled slots.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The mask is index XOR key, and (mask & code) + (mask | code) equals mask + code, so
            // each character moves up by key XOR its position.
            int mask = ~index & key | ~key & index;
            codes[index] = codec.transform((mask & code) + (mask | code));
            index++;
        }
        return new String(codes, 0, index);
    }
}
