/*
 * Writes and reads an ItemList6 whose items list is handled by an adapter chain built around
 * ConfigCodec. d first rebuilds a name string from shifted code points and passes it to
 * app.profile2.F, then writes the items. e reads lists until app.billing.state.B returns nonzero
 * for END_MARKERS and wraps the last one.
 */
package app.codec9;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoder.KeySeed;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.x_2;
import app.coroutine.c_2;
import app.model22.ItemList6;
import json.d_2;
import json.e_2;

public final class ListWrapperCodec implements a_2 {

    public static final ListWrapperCodec INSTANCE = new ListWrapperCodec();
    public static final List END_MARKERS = c_2.m0("");

    @Override
    public final void d(e_2 jw, l_2 ctx, Object raw) {
        ItemList6 v = (ItemList6) raw;
        // decode the field name
        short key = (short) (KeySeed.next() ^ 0xFFFFEB36);
        // key takes the first KeySeed.next() result and offset the second, so swapping these two
        // lines swaps the values each gets.
        short offset = (short) (KeySeed.next() ^ 0xFFFFCFA0);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            chars[n] = codec.fromValue(codec.toValue(ch) - (key + n) - offset);
            n++;
        }
        app.profile2.F(new String(chars, 0, n));
        ConfigCodec c = ConfigCodec.INSTANCE;
        // The chain wraps ConfigCodec in an x_2 with true, then applies b_2.b, b_2.a and b_2.b; e
        // builds the identical chain, so reads mirror writes.
        b_2.b(b_2.a(b_2.b(new x_2(c, true)))).d(jw, ctx, v.items);
    }

    @Override
    public final Object e(d_2 jr, l_2 ctx) {
        // Remains null when the loop body never runs, giving an ItemList6 with a null list.
        List inner = null;
        while (app.billing.state.B(ListWrapperCodec.END_MARKERS) == 0) {
            ConfigCodec c = ConfigCodec.INSTANCE;
            inner = (List) b_2.b(b_2.a(b_2.b(new x_2(c, true)))).e(jr, ctx);
        }
        return new ItemList6(inner);
    }
}
