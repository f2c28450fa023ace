/*
 * A stateless marker value with type-only equality and a constant hash; toString derives a
 * per-character key from two PcgRandom draws and ShortTable and applies it to each code point of a
 * literal.
 */
package app.flow8;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.state.Header;

public final class ErrorState extends Header {

    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState that = (ErrorState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1890471606;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // Equals ~(seed ^ 0x4d32) in its low 16 bits, because ~-19763 is 0x4d32.
        short seedShort = (short) (~-19763 & seed | ~seed & ~0x4d32);
        short step = (short) (PcgRandom.getInt() ^ 0xffffb36c);
        // decodes an obfuscated literal
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int charCode = codec.measure(codePoint);
            short currentKey = ShortTable.table[index % ShortTable.table.length];
            // The loop below adds by carries: for sum 5 and carry 3 it goes 5,3 then 6,2 then 4,4
            // then 0,8 then 8,0, so sum ends as 2 * seedShort + index * step.
            int sum = seedShort + seedShort;
            int carry = index * step;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // This is sum XOR the table entry; the table index wraps with %, so the literal may be
            // longer than ShortTable.table.
            int mixed = ~sum & currentKey | ~currentKey & sum;
            codes[index] = codec.transform((mixed & charCode) + (mixed | charCode));
            // Adds one to index through the same carry loop; index both fills codes and ends as
            // the output length.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        return new String(codes, 0, index);
    }
}
