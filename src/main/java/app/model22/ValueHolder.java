/*
 * Wraps one ConnectionInfo as a Valued, with hashing and equality taken from it, and prints it
 * between a prefix and a suffix that are decoded on each call. inner may be null, in which case
 * hashCode returns 0.
 */
package app.model22;

import app.api.Valued;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class ValueHolder implements Valued {

    public final ConnectionInfo inner;

    public ValueHolder(ConnectionInfo inner) {
        this.inner = inner;
    }

    @Override
    public final String toString() {
        int len1 = RandomSource2.nextInt();
        // a equals ~(len1 ^ 21099) in 16 bits, so a draw of 0 gives -21100.
        short a = (short) ((~len1 | 21099) & (-21100 | len1));
        int length = "".length();
        int[] decoded = new int[length];
        CharCursor it = new CharCursor("");
        int cntr = 0;
        while (it.hasNext()) {
            int ch = it.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int size = codec.measure(ch);
            short b = ShortTable.table[cntr % ShortTable.table.length];
            // sum = a + cntr, added with a carry loop
            int sum = a;
            int carry = cntr;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The value is size minus (table entry XOR (a + index)). For example, size 7, b 1 and
            // a + index 3 give 7 - 2 = 5.
            decoded[cntr] = codec.transform(size - (b ^ sum));
            // This steps cntr by one, since (n & 1) + (n | 1) = n + 1.
            cntr = (cntr & 1) + (cntr | 1);
        }
        String decodeString = new String(decoded, 0, cntr);
        StringBuilder builder = new StringBuilder(decodeString).append(inner);
        int len2 = SeedProvider.getSeedInt();
        // -12361 is ~12360, so c equals len2 XOR 12360. A second seed draw supplies the other
        // suffix key.
        short c = (short) ((len2 | 12360) & (~len2 | -12361));
        int len3 = SeedProvider.getSeedInt();
        return builder.append(SignatureUtils.decodeWith("", c, (short) (len3 ^ 24501)))
                .toString();
    }

    @Override
    public final int hashCode() {
        return inner == null ? 0 : inner.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check also rejects null.
        if (!(o instanceof ValueHolder)) return false;
        ValueHolder that = (ValueHolder) o;
        return Objects2.equalOrNull(inner, that.inner);
    }
}
