/*
 * Converts a SessionHolder to and from its Label field, handing the Label itself to
 * StringHolderAdapter under the same m5.b_2.b wrapping in d and e.
 */
package app.codec;

import java.util.List;

import app.model46.Label;
import app.model46.SessionHolder;
import app.reflect2.FieldDecoder;
import app.reflect2.MaskSeed;

public final class ListHolderAdapter implements m5.a_2 {
    public static final ListHolderAdapter INSTANCE = new ListHolderAdapter();

    public static final List KEYS = md.c_2.m0("");

    @Override
    public void d(final q5.e_2 w, final m5.l_2 ctx, final Object value) {
        SessionHolder v = (SessionHolder) value;
        int seed = MaskSeed.value();
        // The key expression simplifies to (short)(seed ^ 0xffffcca1), using one MaskSeed read.
        app.flow17.F(FieldDecoder.decode("", (short) ((seed | 0xffffcca1) & (~seed | ~-13151))));
        StringHolderAdapter adapter = StringHolderAdapter.INSTANCE;
        m5.b_2.b(new m5.x_2(adapter, false)).d(w, ctx, v.label);
    }

    @Override
    public Object e(final q5.d_2 r, final m5.l_2 ctx) {
        Label label = null;
        // Each 0 from B reads a Label that overwrites any earlier one, and SessionHolder receives
        // null if none is read.
        while (app.state11.B(ListHolderAdapter.KEYS) == 0) {
            StringHolderAdapter adapter = StringHolderAdapter.INSTANCE;
            label = (Label) m5.b_2.b(new m5.x_2(adapter, false)).e(r, ctx);
        }
        return new SessionHolder(label);
    }
}
