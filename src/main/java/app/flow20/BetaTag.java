/*
 * A stateless singleton marker node whose instances all compare equal and share one fixed hash.
 * Its text form is rebuilt on each call by shifting each character of a stored literal. The shift
 * combines a per-position linear offset with a repeating entry from ShortTable.
 */
package app.flow20;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.layout3.MeasureNode;

public final class BetaTag extends MeasureNode {
    public static final BetaTag INSTANCE = new BetaTag();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetaTag)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1956446376;
    }

    @Override
    public final String toString() {
        int intESeed = RandomSource.nextInt2();
        short base = (short) ((intESeed | 0xffff8fb5) & (~intESeed | ~-28747));
        int seed2 = RandomSource.nextInt2();
        short step = (short) (~-449 & seed2 | ~seed2 & ~0x1c0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            // The table index wraps with i % length, so the entries repeat once the position
            // passes the table size.
            short s = ShortTable.table[i % ShortTable.table.length];
            int offset = i * step + base;
            // The expression (~offset & s | ~s & offset) is a bitwise XOR of offset and s. For
            // example, index 1 with base 4, step 2 and table entry 7 gives offset 6, and subtracts
            // 6 ^ 7 = 1.
            codes[i] = codec.transform(measure - (~offset & s | ~s & offset));
            i++;
        }
        return new String(codes, 0, i);
    }
}
