/*
 * Converts a DetailHolder to and from its ListDescriptor detail, which ListAdapter2 handles under
 * the same m5.b_2.b wrapping in d and e.
 */
package app.codec;

import java.util.List;

import app.model46.DetailHolder;
import app.model46.ListDescriptor;
import app.reflect2.KeySeed;
import app.reflect2.TokenDecoder;

public final class WrapperAdapter implements m5.a_2 {
    public static final WrapperAdapter INSTANCE = new WrapperAdapter();

    public static final List KEYS = md.c_2.m0("");

    @Override
    public void d(final q5.e_2 w, final m5.l_2 ctx, final Object value) {
        DetailHolder v = (DetailHolder) value;
        // KeySeed is read once per key; the second key reduces to seed ^ 0xffff911f.
        short firstKey = (short) (KeySeed.value() ^ 0xffff9951);
        int seed = KeySeed.value();
        app.flow17.F(TokenDecoder.decodeWithKeys("", firstKey, (short) ((seed | 0xffff911f) & (~seed | ~-28385))));
        ListAdapter2 adapter = ListAdapter2.INSTANCE;
        m5.b_2.b(new m5.x_2(adapter, false)).d(w, ctx, v.detail);
    }

    @Override
    public Object e(final q5.d_2 r, final m5.l_2 ctx) {
        ListDescriptor detail = null;
        // Only index 0 reads a detail, the last read wins, and a null detail is wrapped if none
        // comes.
        while (app.state11.B(KEYS) == 0) {
            ListAdapter2 adapter = ListAdapter2.INSTANCE;
            detail = (ListDescriptor) m5.b_2.b(new m5.x_2(adapter, false)).e(r, ctx);
        }
        return new DetailHolder(detail);
    }
}
