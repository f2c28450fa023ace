/*
 * Wraps one ParcelableRecord as a key with value semantics. The constructor checks the record
 * against null with a decoded message, and equality and hashing defer to the record. toString
 * prints the record between two decoded text pieces.
 */
package app.account5;

import app.auth6.ParcelableRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PairKeyDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Token extends AbstractAdapter {

    /**
     * Final and checked in the constructor, which is what lets hashCode call it without a null
     * test.
     */
    public final ParcelableRecord key;

    public Token(ParcelableRecord param) {
        super();
        int seed = SeedSourceD.nextKey();
        short shift = (short) ((seed | 0xffffa962) & (~seed | ~-22174));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // Decodes the message for the null check.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by the shift plus its position. The index i advances by
            // one because (i & 1) + (i | 1) equals i + 1.
            chars[i] = codec.encode(codec.decode(codePoint) - (shift + i));
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(param, new String(chars, 0, i));
        this.key = param;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }
        Token token = (Token) other;
        if (!Objects2.equal(this.key, token.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(PairKeyDecoder.decode("",
                (short) (((seed = SeedSourceF.nextKey()) | 0xffffedbe) & (~seed | ~-4674)), (short) (SeedSourceF.nextKey() ^ 0xffff8625))).append(this.key);
        // The shift is the random int XORed with a constant and cut to 16 bits.
        short shift = (short) (RandomSource2.nextInt() ^ 0xffffedd9);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Bitwise addition of shift twice.
            int sum = shift;
            int carry = shift;
            // Each pass moves the carry one bit left, so the loop ends within 32 passes even for a
            // negative shift. With shift 5, the first loop yields 10 and the second yields 15,
            // three times the shift.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = shift;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Each code point is lowered by three times the shift plus its position.
            chars[i] = codec.encode(decoded - (sum + i));
            int one = 1;
            // Adds one to i by carry propagation. For example, i = 1 first becomes 0 with carry 2,
            // then 2 with no carry.
            while (one != 0) {
                int partial = i ^ one;
                one = (i & one) << 1;
                i = partial;
            }
        }
        return builder.append(new String(chars, 0, i)).toString();
    }
}
