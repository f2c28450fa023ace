/*
 * Stateless skip intent held as a singleton: any two instances are equal, the hash is a constant,
 * and toString decodes its label. Because it extends JazzOnboardingAction, the transformer's first
 * branch sends it down the same action path as the back intent.
 */
package app.onboarding2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ShortTable;

public final class JazzOnboardingSkipIntent extends JazzOnboardingAction {
    public static final JazzOnboardingSkipIntent INSTANCE = new JazzOnboardingSkipIntent();

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JazzOnboardingSkipIntent)) return false;
        return true;
    }

    public int hashCode() {
        return 834711494;
    }

    public String toString() {
        short key = (short) (MersenneRandom.getInt() ^ 0xffffd911);
        int seed = MersenneRandom.getInt();
        short step = (short) (~-31499 & seed | ~seed & ~0x7b0a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        // decode the stored text
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            // Because + binds tighter than ^, the mask is the table entry xor (2 * key + pos *
            // step).
            int mask = ShortTable.TABLE[pos % ShortTable.TABLE.length] ^ (key & key) + (key | key) + pos * step;
            // Adds value onto mask through carries. For mask 6 and value 3, the first pass gives 5
            // with carry 4, the next gives 1 with carry 8, and the last gives 9.
            while (value != 0) {
                int sum = mask ^ value;
                value = (mask & value) << 1;
                mask = sum;
            }
            codes[pos] = codec.fromInt(mask);
            pos++;
        }
        return new String(codes, 0, pos);
    }
}
