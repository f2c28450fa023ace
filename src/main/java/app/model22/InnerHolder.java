/*
 * Holds one Record: equals passes the two inner records to t70.k_2.m0, and hashCode uses the
 * record's own hash, or 0 when it is null. toString puts the record between two strings that KEY
 * and KEY2 rebuild on every call. Each helper derives a 16-bit mask and step from RandomSource2 or
 * RandomSource values. It then walks its input one character at a time, shifting each value by a
 * position-dependent amount before turning it back into a code point.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

public final class InnerHolder implements m5.u_2 {

    public final Record inner;

    public InnerHolder(Record inner) {
        this.inner = inner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InnerHolder)) return false;
        InnerHolder that = (InnerHolder) obj;
        return t70.k_2.m0(this.inner, that.inner);
    }

    @Override
    public int hashCode() {
        // A null inner gives 0, so hashCode never dereferences a null record.
        return inner == null ? 0 : inner.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder(KEY()).append(inner)
                .append(KEY2())
                .toString();
    }

    // Decodes the obfuscated text placed before the inner value.
    private static String KEY() {
        int key = RandomSource2.nextInt();
        // (key | c) & (~key | ~c) is key XOR c, because ~-28595 is the complement of 0xffff904d;
        // the short cast keeps only the low 16 bits.
        short mask = (short) ((key | 0xffff904d) & (~key | ~-28595));
        int key2 = RandomSource2.nextInt();
        // (a & b) | (~a & ~b) is the complement of key2 XOR 0x7ebf (~-32448 equals 0x7ebf), cut to
        // 16 bits.
        short step = (short) (~-32448 & key2 | ~key2 & ~0x7ebf);
        // There is one slot per input character, and only the first j slots become the result,
        // read as code points by new String(int[], int, int).
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // Indexing modulo the table length wraps positions past the table's end back to its
            // start.
            short tableValue = ShortTable.table[j % ShortTable.table.length];
            int shift = j * step + mask;
            // The subtracted amount is tableValue XOR (j * step + mask), so each position removes
            // a different value before transform maps it back.
            temp[j] = codec.transform(code - ((tableValue | shift) & (~tableValue | ~shift)));
            // This equals j + 1, since (a & 1) + (a | 1) is a + 1; for j = 2 it gives 0 + 3 = 3,
            // and for j = 3 it gives 1 + 3 = 4.
            j = (j & 1) + (j | 1);
        }
        return new String(temp, 0, j);
    }

    // Decodes the obfuscated text closing the description.
    private static String KEY2() {
        int key = RandomSource.nextInt2();
        // This is key XOR 0xffff9708, kept to 16 bits.
        short shift = (short) ((key | 0xffff9708) & (~key | ~-26872));
        short step = (short) (RandomSource.nextInt2() ^ 0xffffd280);
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int current = j * step ^ shift;
            // Adds code to current without using +: each pass keeps the carry-free sum and shifts
            // the carries left until none remain; 5 plus 3 goes 6/2, 4/4, 0/8, 8/0 and ends at 8.
            while (code != 0) {
                int partial = current ^ code;
                code = (current & code) << 1;
                current = partial;
            }
            temp[j] = codec.transform(current);
            j = (j & 1) + (j | 1);
        }
        return new String(temp, 0, j);
    }
}
