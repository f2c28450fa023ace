/*
 * Converts a Holder to and from JSON as one named entry holding its inner ItemList. Both
 * directions go through the same codec chain: PageListAdapter inside a non-flagged FlaggedCodec,
 * then Defaults.wrapped.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.FlaggedCodec;
import app.coroutine.Lists;
import app.model22.Holder;
import app.model22.ItemList;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import json.JsonReader;
import json.JsonWriter;

public final class EnvelopeAdapter2 implements Codec {

    public static final EnvelopeAdapter2 INSTANCE = new EnvelopeAdapter2();

    @Override public final void write(JsonWriter w, Context2 ctx, Object value) {
        Holder h = (Holder) value;
        int seed = RandomSource.nextInt2();
        // The key comes from FileUtils2.decode, using a short derived from one
        // RandomSource.nextInt2 draw. No object delimiters are written here.
        w.name(FileUtils2.decode("", (short) (~-1231 & seed | ~seed & ~0x4ce)));
        ItemList td = h.inner;
        PageListAdapter c2 = PageListAdapter.INSTANCE;
        Defaults.wrapped(new FlaggedCodec(c2, false)).write(w, ctx, td);
    }

    public static final List fieldNames = Lists.of("");

    @Override public final Object read(JsonReader r, Context2 ctx) {
        ItemList inner = null;
        // A repeated match overwrites inner. If the key never appears, the Holder is built with
        // null.
        while (r.selectName(fieldNames) == 0) {
            PageListAdapter y = PageListAdapter.INSTANCE;
            inner = (ItemList) Defaults
                .wrapped(new FlaggedCodec(y, false))
                .read(r, ctx);
        }
        return new Holder(inner);
    }
}
