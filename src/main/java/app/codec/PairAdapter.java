/*
 * Converts a PairValue to and from two strings, each written and read by the shared m5.b_2.e
 * converter. d writes first and then second, each after a call to app.flow17.F, while e dispatches
 * on the index B returns for the two-entry KEYS list.
 */
package app.codec;

import java.util.List;

import app.model46.PairValue;
import app.reflect2.KeyDecoder;
import app.reflect2.KeySeed;
import app.reflect2.MaskSeed;
import app.reflect2.TokenDecoder;

public final class PairAdapter implements m5.a_2 {
    public static final PairAdapter INSTANCE = new PairAdapter();

    public static final List KEYS = md.c_2.n0(new String[]{"", ""});

    @Override
    public void d(final q5.e_2 w, final m5.l_2 ctx, final Object value) {
        PairValue v = (PairValue) value;
        app.flow17.F(TokenDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffca24)));
        final m5.w_2 c = m5.b_2.e;
        c.d(w, ctx, v.first);
        int seed = KeySeed.value();
        app.flow17.F(KeyDecoder.decodeWithKeys("",
                (short) ((seed | 0xffffab54) & (~seed | ~-21676)), (short) (KeySeed.value() ^ 0xffffd00b)));
        c.d(w, ctx, v.second);
    }

    @Override
    public Object e(final q5.d_2 r, final m5.l_2 ctx) {
        String first = null;
        String second = null;
        while (true) {
            // Index 0 fills first and 1 fills second, with repeats overwriting. Any other value
            // ends the loop and builds the pair from whatever was seen, leaving unseen fields
            // null.
            int idx = app.state11.B(KEYS);
            if (idx == 0) {
                first = (String) m5.b_2.e.e(r, ctx);
            } else if (idx == 1) {
                second = (String) m5.b_2.e.e(r, ctx);
            } else {
                return new PairValue(first, second);
            }
        }
    }
}
