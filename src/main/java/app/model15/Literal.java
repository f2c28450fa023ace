/*
 * Wraps one boolean as an Operand with value equality and a hash of 1 or 0. toString places the
 * flag between a built label and a closing segment decoded by ShiftDecoder.
 */
package app.model15;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceB;
import app.reflect2.SeedSourceE;
import app.reflect2.ShiftDecoder;

public final class Literal extends Operand {

    public final boolean flag;

    public Literal(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Literal)) {
            return false;
        }
        Literal literal = (Literal) obj;
        return this.flag == literal.flag;
    }

    @Override
    public final int hashCode() {
        int flagBit = this.flag ? 1 : 0;
        // flagBit is already 0 or 1, so true hashes to 1 and false to 0.
        return flagBit != 0 ? 1 : flagBit;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceB.getInt();
        // The constants 0xfffffeb5 and -331 are the same int, so key is seed XOR that value.
        short key = (short) ((seed | 0xfffffeb5) & (~seed | ~-331));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The start value is key XOR pos, and the carry loop then adds the code. For example,
            // key 4, pos 1 and code 65 give 5 + 65 = 70.
            int value = (key | pos) & (~key | ~pos);
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            chars[pos] = codec.fromCode(value);
            pos = (pos & 1) + (pos | 1);
        }
        String prefix = new String(chars, 0, pos);
        StringBuilder builder = new StringBuilder(prefix);
        boolean flag = this.flag;
        int seed2 = SeedSourceE.getInt();
        // j_2.o receives the prefix builder, the flag and the segment decoded from the seed2-based
        // key, and its return value is the result.
        return com.launchdarkly.sdk.android.j_2.o(builder, flag,
                ShiftDecoder.decode(" ", (short) ((seed2 | 0xffff9b23) & (~seed2 | ~-25821))));
    }
}
