/*
 * Holds the error-screen state as one Snapshot, such as the one TransactionsMapper.buildErrorState
 * returns. Equality and hashing depend only on that snapshot. toString builds its opening and
 * closing text one code point at a time from keys that come from SlotStore and RandomSource seeds.
 * It then joins that text around the content.
 */
package app.flow;

import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ErrorState extends ScreenState {
    public final Snapshot content;

    public ErrorState(Snapshot content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (!Objects2.areEqual(this.content, errorState.content)) {
            return false;
        }
        return true;
    }

    /**
     * The content is dereferenced directly, so hashing needs a non-null snapshot even though
     * equals accepts null on both sides.
     */
    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        int intHashSeed = SlotStore.getIntHashSeed();
        short key = (short) (~-27006 & intHashSeed | ~intHashSeed & ~0x697d);
        int intHashSeed2 = SlotStore.getIntHashSeed();
        short key2 = (short) ((intHashSeed2 | 0xffffd4c4) & (~intHashSeed2 | ~-11068));
        // The array holds one output code per source character, and i counts how many are filled.
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int product = i * key2;
            // (a | b) & (~a | ~b) is a ^ b, so the start value is the character index times key2,
            // XORed with key.
            int sum = (product | key) & (~product | ~key);
            // The loop adds measure to sum using XOR for the sum bits and a shifted AND for the
            // carry, which gives ordinary addition. For sum 5 and measure 3, the steps go (6,
            // carry 2), (4, carry 4), (0, carry 8), (8, carry 0), and the result is 8.
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            codes[i] = forCode.transform(sum);
            // The same carry loop adds 1 to i, so i ends equal to the number of characters written
            // and serves as the length of the new String.
            int step = 1;
            while (step != 0) {
                int partial = i ^ step;
                step = (i & step) << 1;
                i = partial;
            }
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i));
        Snapshot content = this.content;
        int nextInt2 = RandomSource.nextInt2();
        short key3 = (short) (~-246 & nextInt2 | ~nextInt2 & ~0xf5);
        int[] codes2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int j = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // Adding key3 to itself through the carry loop gives 2*key3. The offset on the next
            // line is therefore 3*key3 + j.
            int sum = key3;
            int addend = key3;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int offset = sum + key3 + j;
            // (a & b) + (a | b) equals a + b, so each code is the offset plus the character's
            // measure.
            codes2[j] = forCode.transform((offset & measure) + (offset | measure));
            // (j & 1) + (j | 1) is j + 1.
            j = (j & 1) + (j | 1);
        }
        return com.launchdarkly.sdk.android.j_2.m(sb, content, new String(codes2, 0, j));
    }
}
