/*
 * Converts an ItemHolder2 to and from its single item field. ListWrapperCodec handles that field,
 * wrapped through m5.b_2.b the same way in d and e, so what d writes e can read back.
 */
package app.codec;

import java.util.List;

import app.model46.ItemHolder2;
import app.model46.RecordHolder;
import app.reflect2.OffsetSeed;
import app.reflect2.TextDecoder;

public final class ChainAdapter implements m5.a_2 {
    public static final ChainAdapter INSTANCE = new ChainAdapter();

    public static final List KEYS = md.c_2.m0("");

    @Override
    public void d(final q5.e_2 w, final m5.l_2 ctx, final Object value) {
        ItemHolder2 v = (ItemHolder2) value;
        int seed = OffsetSeed.value();
        // The first key reduces to seed ^ 0x2c01; the second key calls OffsetSeed.value() again
        // rather than reusing seed.
        app.flow17.F(TextDecoder.decodeWithKeys("", (short) (~11265 & seed | ~seed & 0x2c01), (short) (OffsetSeed.value() ^ 0xba0)));
        ListWrapperCodec adapter = ListWrapperCodec.INSTANCE;
        m5.b_2.b(new m5.x_2(adapter, false)).d(w, ctx, v.item);
    }

    @Override
    public Object e(final q5.d_2 r, final m5.l_2 ctx) {
        RecordHolder out = null;
        // Each time B yields 0, the item is read again and the last read wins; if 0 never comes,
        // out stays null and the holder wraps null.
        while (app.state11.B(ChainAdapter.KEYS) == 0) {
            ListWrapperCodec adapter = ListWrapperCodec.INSTANCE;
            out = (RecordHolder) m5.b_2.b(new m5.x_2(adapter, false)).e(r, ctx);
        }
        return new ItemHolder2(out);
    }
}
