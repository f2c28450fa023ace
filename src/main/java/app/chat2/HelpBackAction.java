/*
 * Back action with a shared INSTANCE; toString builds its text at call time from a key, and equals
 * treats any two HelpBackAction objects as equal, which matches the constant hashCode.
 */
package app.chat2;

import actions.BaseAction;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public final class HelpBackAction extends BaseAction {

    public static final HelpBackAction INSTANCE = new HelpBackAction();

    @Override
    public final String toString() {
        // The short cast keeps only the low 16 bits of the XOR, and key is sign-extended back to
        // int where it is used below.
        short key = (short) (RandomSource2.nextInt() ^ 0xffff992a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = key;
            int carry = index;
            // The carry loop adds index to key, so each code is lowered by key + index; for
            // example, key 4 and index 3 give 7.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[index] = codec.transform(measured - offset);
            // This equals index + 1; for index 4 it is 0 + 5.
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }

    @Override
    public final int hashCode() {
        return 1595250477;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HelpBackAction)) {
                return false;
            }

            HelpBackAction action = (HelpBackAction) other;
        }

        return true;
    }
}
