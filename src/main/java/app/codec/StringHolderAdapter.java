/*
 * Converts a Label to and from its text string through m5.b_2.e. Before writing, d builds a string
 * by adding a MaskSeed-derived key plus each position to the value codec.decode returns. It then
 * passes that string to app.flow17.F.
 */
package app.codec;

import java.util.List;

import app.model46.Label;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskSeed;

public final class StringHolderAdapter implements m5.a_2 {
    public static final StringHolderAdapter INSTANCE = new StringHolderAdapter();

    public static final List KEYS = md.c_2.m0("");

    @Override
    public void d(final q5.e_2 w, final m5.l_2 ctx, final Object value) {
        Label v = (Label) value;
        int seed = MaskSeed.value();
        // Equivalent to (short)(seed ^ -82).
        short key = (short) ((seed | 0xffffffae) & (~seed | ~-82));
        // Decode the obfuscated string character by character.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            int shift = key + index;
            // (shift & code) + (shift | code) equals shift + code, so with key 5 the value at
            // position 2 gets 7 added before encode.
            chars[index] = codec.encode((shift & code) + (shift | code));
            // Increment index by carry propagation.
            int carry = 1;
            // Adds one without +: index 3 gives sum 2 with carry 2, then sum 0 with carry 4, then
            // 4 with carry 0.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        app.flow17.F(new String(chars, 0, index));
        m5.b_2.e.d(w, ctx, v.text);
    }

    @Override
    public Object e(final q5.d_2 r, final m5.l_2 ctx) {
        String out = null;
        while (app.state11.B(KEYS) == 0) {
            out = (String) m5.b_2.e.e(r, ctx);
        }
        return new Label(out);
    }
}
