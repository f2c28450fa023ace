/*
 * Wraps an Android View so haptic feedback can be triggered on it through HapticCallback. The
 * constructor builds a message string one code at a time, passes it with the view to
 * Objects2.checkNotNull and then stores the view. performHaptic only forwards a fixed feedback
 * constant to that view.
 */
package app.haptics;

import android.view.View;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class HapticFeedbackHelper implements HapticCallback {
    public final View view;

    public HapticFeedbackHelper(View view) {
        short key = (short) (RandomSource2.nextInt() ^ 0xffffec11);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // shifted starts as twice the key plus the position, and the loop below adds code onto
            // it without using +.
            int shifted = key + key + index;
            // carry-based addition of code onto shifted
            while (code != 0) {
                int sum = shifted ^ code;
                code = (shifted & code) << 1;
                shifted = sum;
            }
            codes[index] = codec.transform(shifted);
            // Increments index by one through carry propagation; index is also the length passed
            // to the String built afterwards.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        // The view is checked, with the built text as the message, before the field is assigned.
        Objects2.checkNotNull(view, new String(codes, 0, index));
        this.view = view;
    }

    public final void performHaptic() {
        // Passes the constant 9 straight to View.performHapticFeedback and ignores its boolean
        // result.
        this.view.performHapticFeedback(9);
    }
}
