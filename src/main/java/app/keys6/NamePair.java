/*
 * Immutable name and value strings with equality and hashing over both. The constructor sends each
 * string through Objects2.checkNotNull with its own decoded message, name first, and assigns the
 * fields only after both checks. toString joins a decoded prefix, the name, a decoded middle piece
 * and the value, then passes that builder and a decoded tail to b_2.n.
 */
package app.keys6;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NamePair {

    public final String name;
    public final String value;

    public NamePair(final String name, final String value) {
        int seed = RandomSource2.nextInt();
        // mask and step each come from a separate RandomSource2 call mixed with a constant; for
        // mask, the result is the complement of seed XOR 8073, kept to 16 bits.
        short mask = (short) ((seed | 0xffffe076) & (~seed | ~-8074));
        int seed2 = RandomSource2.nextInt();
        short step = (short) ((seed2 | 0xffffc2cf) & (~seed2 | ~-15665));
        // Decode the masked text into code points.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charValue = codec.toValue(ch);
            short tableValue = ShortTable.values[i % ShortTable.values.length];
            // Addition written as carry propagation.
            int sum = mask;
            // Starting both sum and carry at mask makes the loop compute 2 * mask, not mask + i.
            int carry = mask;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = i * step;
            int total = (sum & offset) + (sum | offset);
            // The added offset is (2 * mask + i * step) XOR the table entry; mask 1, step 2, index
            // 3 and table value 5 give 8 XOR 5 = 13.
            codes[i] = codec.fromValue((~total & tableValue | ~tableValue & total) + charValue);
            i++;
        }
        Objects2.checkNotNull(name, new String(codes, 0, i));
        // The value check uses its own key, the SeedSourceF seed XOR a constant, and subtracts
        // mask2 + j from each code point.
        short mask2 = (short) (SeedSourceF.getSeed() ^ 0xffffe54f);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charValue = codec.toValue(ch);
            int sum = mask2;
            int carry = j;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes2[j] = codec.fromValue(charValue - sum);
            // Increments j by one through the same carry loop.
            int one = 1;
            while (one != 0) {
                int partial = j ^ one;
                one = (j & one) << 1;
                j = partial;
            }
        }
        Objects2.checkNotNull(value, new String(codes2, 0, j));

        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamePair)) {
            return false;
        }
        final NamePair that = (NamePair) other;
        if (!Objects2.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * name hash + value hash, matching equals on the same two fields.
        int result = this.name.hashCode();
        result = 31 * result + this.value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int seed = RandomSource.nextInt2();
        short mask = (short) ((seed | 0xffffe913) & (~seed | ~-5869));
        int seed2 = RandomSource.nextInt2();
        short shift = (short) ((seed2 | 0xffffb641) & (~seed2 | ~-18879));
        // Decode the masked text into code points.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each prefix code point drops by (mask + i) + shift, since (mask & i) + (mask | i) is
            // mask + i.
            codes[i] = codec.fromValue(codec.toValue(ch) - ((mask & i) + (mask | i)) - shift);
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.name);
        int seed3 = SlotStore.getSeed();
        short mask3 = (short) ((seed3 | 0xffffe30d) & (~seed3 | ~-7411));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charValue = codec.toValue(ch);
            // sum starts at 2 * mask3 and the carry loop adds mask3 again, so each code point
            // drops by 3 * mask3 + j; mask3 2 at index 1 subtracts 7.
            int sum = (mask3 & mask3) + (mask3 | mask3);
            int carry = mask3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes2[j] = codec.fromValue(charValue - (sum + j));
            j++;
        }
        StringBuilder withSeparator = builder.append(new String(codes2, 0, j));
        String value = this.value;
        int seed4 = RandomSource2.nextInt();
        short mask4 = (short) ((seed4 | 0xffffaca9) & (~seed4 | ~-21335));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int k = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The tail shift is mask4 XOR k, written as (mask4 | k) & (~mask4 | ~k); k advances by
            // one through (k & 1) + (k | 1).
            codes3[k] = codec.fromValue(codec.toValue(ch) - ((mask4 | k) & (~mask4 | ~k)));
            k = (k & 1) + (k | 1);
        }
        // The final string comes from b_2.n, given the builder so far, the value and the decoded
        // tail.
        return androidx.activity.b_2.n(withSeparator, value, new String(codes3, 0, k));
    }
}
