/*
 * Wraps a single string as a BaseValue, with equality and hash taken from that string alone.
 * toString places the text between a decoded head and a decoded tail, both built by inline
 * per-code-point loops, and passes builder, text and tail to b_2.n for the final string.
 */
package app.mitanix;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link BaseValue} wrapping a single text string.
 */
public final class TextValue extends BaseValue {

    public final String text;

    public TextValue(String text) {
        super();
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextValue)) return false;
        TextValue that = (TextValue) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null text throws NullPointerException here, while equals accepts it.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        int headSeed = MersenneRandom.seed();
        short headKey = (short) ((headSeed | 0xffffba9b) & (~headSeed | ~-17765));
        short headStep = (short) (MersenneRandom.seed() ^ 0xffff9020);
        int[] headCodes = new int["".length()];
        CharCursor headCursor = new CharCursor("");
        int i = 0;
        while (headCursor.hasNext()) {
            int codePoint = headCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.ordinal(codePoint);
            short tableKey = ShortTable.entries[i % ShortTable.entries.length];
            // shift is 2·headKey + i·headStep, since key & key and key | key both equal key.
            int shift = (headKey & headKey) + (headKey | headKey) + i * headStep;
            // ~a & b | ~b & a is a XOR b, so mixed is shift XOR the table entry for position i.
            int mixed = ~shift & tableKey | ~tableKey & shift;
            // Adds mixed to the ordinal; ShortTable.entries is indexed modulo its length, so
            // positions past its end wrap around.
            headCodes[i] = codec.character((mixed & ordinal) + (mixed | ordinal));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String head = new String(headCodes, 0, i);
        StringBuilder builder = new StringBuilder(head);
        String text = this.text;
        int tailSeed = SeedSourceD.seed();
        short tailKey = (short) ((tailSeed | 0xffffc721) & (~tailSeed | ~-14559));
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int j = 0;
        while (tailCursor.hasNext()) {
            int codePoint = tailCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts tailKey + j; for key 5 and j 3, (5 & 3) + (5 | 3) = 1 + 7 = 8.
            tailCodes[j] = codec.character(codec.ordinal(codePoint) - ((tailKey & j) + (tailKey | j)));
            j++;
        }
        return androidx.activity.b_2.n(builder, text, new String(tailCodes, 0, j));
    }
}
