/*
 * Writes and reads a PayloadPair whose inner StringPair2 is handled by PairCodec3. d rebuilds a
 * name string for app.profile2.F, then has PairCodec3 write v.inner between the writer's g and f
 * calls. e reads through an x_2 wrapping PairCodec3 with false until app.billing.state.B returns
 * nonzero for END_MARKERS, passes the result to k_2.s0, and wraps it.
 */
package app.codec9;

import java.util.List;

import app.state.v2_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.x_2;
import app.coroutine.c_2;
import app.model22.PayloadPair;
import app.model22.StringPair2;
import json.d_2;
import json.e_2;
import app.util3.k_2;

public final class SingleWrapperCodec implements a_2 {

    public static final SingleWrapperCodec INSTANCE = new SingleWrapperCodec();
    public static final List END_MARKERS = c_2.m0("");

    @Override
    public final void d(e_2 jw, l_2 ctx, Object raw) {
        PayloadPair v = (PayloadPair) raw;
        // decode the field name
        short key = (short) (SeedSourceD.next() ^ 0xFFFF9F5A);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Shift is key + key + n; for key 4 the character at index 3 moves back by 11.
            chars[n] = codec.fromValue(codec.toValue(ch) - (key + key + n));
            n++;
        }
        app.profile2.F(new String(chars, 0, n));
        a_2 c = PairCodec3.INSTANCE;
        v2_2 stringAdapter = b_2.a;
        // The inner pair goes directly to PairCodec3 between jw.g() and jw.f(); moving the write
        // outside that pair changes the output's structure.
        jw.g();
        c.d(jw, ctx, v.inner);
        jw.f();
    }

    @Override
    public final Object e(d_2 jr, l_2 ctx) {
        StringPair2 v = null;
        while (app.billing.state.B(END_MARKERS) == 0) {
            PairCodec3 c = PairCodec3.INSTANCE;
            v2_2 stringAdapter = b_2.a;
            // Unlike d, reading goes through an x_2 wrapper around PairCodec3; only the last pair
            // read is kept, and v is null if the loop never runs.
            v = (StringPair2) new x_2(c, false).e(jr, ctx);
        }
        k_2.s0(v);
        return new PayloadPair(v);
    }
}
