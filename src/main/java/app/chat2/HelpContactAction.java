/*
 * Contact action with a shared INSTANCE; toString derives its text from two keys at call time, and
 * equals accepts any HelpContactAction, which is consistent with the fixed hashCode.
 */
package app.chat2;

import actions.BaseAction;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

public final class HelpContactAction extends BaseAction {

    public static final HelpContactAction INSTANCE = new HelpContactAction();

    @Override
    public final String toString() {
        short key = (short) (RandomSource.nextInt2() ^ 0xfffff0a3);
        // This second key is applied after the per-position offset, so each code is lowered by key
        // + index + shift.
        short shift = (short) (RandomSource.nextInt2() ^ 0xffff8bf9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = key;
            int carry = index;
            // This is the same add-with-carry as in HelpBackAction: offset ends as key + index.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // For example, key 2, index 1 and shift 3 remove 6 from the measured value before
            // transform.
            codes[index] = codec.transform(measured - offset - shift);
            index++;
        }
        return new String(codes, 0, index);
    }

    @Override
    public final int hashCode() {
        return 2018806085;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HelpContactAction)) {
                return false;
            }

            HelpContactAction action = (HelpContactAction) other;
        }

        return true;
    }
}
