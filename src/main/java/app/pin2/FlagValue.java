/*
 * Wraps one boolean as a TextBase value whose equality and hash depend only on that boolean. Its
 * toString rebuilds two strings one code point at a time at run time and places the flag between
 * them. Each rebuild draws a fresh seed, folds it into a 16-bit key, and shifts every code point
 * by an amount tied to that key and to the code point's position.
 */
package app.pin2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

public final class FlagValue extends TextBase {
    public final boolean flag;

    public FlagValue(boolean flag) {
        super();
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagValue)) {
            return false;
        }
        return flag == ((FlagValue) obj).flag;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false: true yields 1 here, and the next line maps any
        // nonzero value to 1 and leaves 0 as 0.
        int flag = this.flag ? 1 : 0;
        return flag != 0 ? 1 : flag;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextValue();
        // The key is the seed XOR the constant, because (a | c) & (~a | ~c) keeps exactly the bits
        // where a and c differ; the cast then keeps only the low 16 bits.
        short key = (short) ((seed | 0xffff96c7) & (~seed | ~-26937));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            // The shift starts at twice the key, and the inner loop adds the index through carry
            // propagation; for example shift 5 and addend 3 go 6/2, 4/4, 0/8, 8/0, ending at 8.
            int shift = key + key;
            int addend = i;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            decoded[i] = codec.encode(shift + value);
            i++;
        }
        // Only the first i slots hold rebuilt characters, since i counts the code points actually
        // read.
        String prefix = new String(decoded, 0, i);
        StringBuilder builder = new StringBuilder(prefix);
        boolean flag = this.flag;
        int seed1 = SeedProvider.getSeedInt();
        short key1 = (short) ((seed1 | 0x1189) & (~seed1 | ~4489));
        int seed2 = SeedProvider.getSeedInt();
        short key2 = (short) ((seed2 | 0x6bee) & (~seed2 | ~27630));
        int[] decoded1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.of(code);
            // Multiplication binds before XOR, so the amount subtracted is (j * key2) XOR key1.
            decoded1[j] = codec.encode(codec.decode(code) - (j * key2 ^ key1));
            // This carry loop adds one to j; for j = 3 it goes sum 2 carry 2, sum 0 carry 4, sum 4
            // carry 0, leaving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = j ^ carry;
                carry = (j & carry) << 1;
                j = sum;
            }
        }
        // The builder, the flag and the rebuilt suffix go to j_2.o, and its result is returned as
        // the text.
        return com.launchdarkly.sdk.android.j_2.o(builder, flag, new String(decoded1, 0, j));
    }
}
