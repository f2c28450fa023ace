/*
 * Holds an int code as a value type: two instances are equal when their codes match, hashCode
 * follows the int, and toString chooses one of three labels. Codes 0 and 1 each build their label
 * character by character from a fresh key; any other code goes through LabelDecoder.
 */
package app.codec4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.LabelDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import codec.SaltSource;

public final class ClipOp {
    public final int value;

    public ClipOp(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isClipOp = other instanceof ClipOp;
        boolean result = false;
        if (isClipOp) {
            int otherValue = ((ClipOp) other).value;
            if (this.value == otherValue) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        String text;
        if (value == 0) {
            int seed = RandomSource2.nextInt();
            short key = (short) ((seed | 0xffffd811) & (~seed | ~-10223));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                int measured = codec.measure(code);
                // sum starts at three times key and the carry loop adds index, so key 2 at index 1
                // gives 7, which is subtracted from the character value.
                int sum = key + key + key;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = codec.transform(measured - sum);
                index++;
            }
            // index ends equal to the number of characters read, so it bounds the String.
            text = new String(codes, 0, index);
        } else if (value == 1) {
            int seed = PcgRandom.nextInt();
            short key = (short) ((seed | 0xffff84e8) & (~seed | ~-31512));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // Here each character subtracts key XOR index, and index advances by one through
                // (index & 1) + (index | 1).
                codes[index] = codec.transform(codec.measure(code) - (key ^ index));
                index = (index & 1) + (index | 1);
            }
            text = new String(codes, 0, index);
        } else {
            text = LabelDecoder.decode("", (short) (SaltSource.nextInt() ^ 0xffffa93d));
        }
        return text;
    }
}
