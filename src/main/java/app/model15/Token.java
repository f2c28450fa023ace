/*
 * Token wraps a single string value, which the constructor passes to Objects2.checkNotNull with a
 * decoded message. equals and hashCode depend only on value, so a Token hashes exactly as its
 * string does. toString decodes a leading label, then passes it with the value and a second
 * decoded label to a helper that produces the final text.
 */
package app.model15;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Token extends Filter2 {
    public final String value;

    public Token(String str) {
        // key is a random int XOR 0xffff9748, cut to 16 bits. It stays fixed for the whole loop,
        // and only the position changes the per-character key.
        short key = (short) (RandomSource.nextInt() ^ 0xffff9748);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            // sum starts at 2 * key and the loop below adds i. Each position therefore adds (table
            // entry XOR (2 * key + i)) to the measured code. For key 3 and i 1 the inner value is
            // 7.
            int sum = key + key;
            int addend = i;
            // addition carried out bit by bit
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[i] = codec.transform((tableValue ^ sum) + measured);
            // (i & 1) + (i | 1) equals i + 1. For i = 0 it gives 0 + 1 = 1.
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(str, new String(codes, 0, i));
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        Token token = (Token) obj;
        return Objects2.equal(this.value, token.value);
    }

    @Override
    public final int hashCode() {
        // Matches equals because both read only value.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        short offset = (short) ((seed | 0xffff88c2) & (~seed | ~-30526));
        int seed1 = MersenneRandom.nextInt();
        short shift = (short) (~-14476 & seed1 | ~seed1 & ~0x388b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (offset & i) + (offset | i) is offset + i. The measured code is added to it, and the
            // loop then adds shift.
            int sum = (offset & i) + (offset | i) + codec.measure(codePoint);
            int addend = shift;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[i] = codec.transform(sum);
            i = (i & 1) + (i | 1);
        }
        StringBuilder sbAppend = new StringBuilder(new String(codes, 0, i));
        String str = this.value;
        short key = (short) (SeedSourceD.nextInt() ^ 0xffffe4ef);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // Here 2 * key + j is subtracted from the code, the opposite direction from the
            // constructor's loop.
            int sum = key + key;
            int addend = j;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes2[j] = codec.transform(measured - sum);
            j++;
        }
        // The builder holding the first label, the value and the second decoded label go to
        // androidx.activity.b_2.n, whose return value is the result.
        return androidx.activity.b_2.n(sbAppend, str, new String(codes2, 0, j));
    }
}
