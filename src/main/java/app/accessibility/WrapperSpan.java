/*
 * Span around a StringTriple held in drawable; equality and hash follow that value. toString
 * places its text between a prefix keyed from SeedProvider and a suffix keyed from SeedSourceF,
 * each built per character of a literal.
 */
package app.accessibility;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class WrapperSpan extends Span {

    public final StringTriple drawable;

    public WrapperSpan(StringTriple drawable) {
        this.drawable = drawable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WrapperSpan)) {
            return false;
        } else {
            return Objects2.areEqual(this.drawable, ((WrapperSpan) other).drawable);
        }
    }

    @Override
    public final int hashCode() {
        // A null drawable makes this throw NullPointerException.
        return this.drawable.hashCode();
    }

    @Override
    public final String toString() {
        // The key is seed XOR 0x6dac, cut to 16 bits.
        short key = (short) (SeedProvider.getSeedInt() ^ 0x6dac);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (key & index) + (key | index) is key + index, so each code point rises by key plus
            // its position; key 3 at position 2 adds 5.
            codes[index] = codec.transform((key & index) + (key | index) + codec.measure(ch));
            // Equals index + 1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.drawable);
        short key1 = (short) (SeedSourceF.seed() ^ 0xfffff385);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // (key1 & key1) + (key1 | key1) is 2 * key1, so sum starts at 2 * key1 + index1 and
            // the loop adds code.
            int sum = (key1 & key1) + (key1 | key1) + index1;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes1[index1] = codec.transform(sum);
            int carry = 1;
            // Increments index1 by one through a carry loop.
            while (carry != 0) {
                int next = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = next;
            }
        }
        return builder.append(new String(codes1, 0, index1)).toString();
    }
}
