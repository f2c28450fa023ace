/*
 * Converts a PayloadRef to and from JSON as one named entry holding its KeyedValue payload. The
 * payload is encoded through ClientRegistry with the flag set to true, then Defaults.wrapped.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.KeyedValue;
import app.model22.PayloadRef;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import json.JsonReader;
import json.JsonWriter;

public final class ListWrapperAdapter implements Codec {
    public static final ListWrapperAdapter INSTANCE = new ListWrapperAdapter();

    public static final List fieldNames = Lists.of("");

    @Override
    public final void write(JsonWriter w, Context2 ctx, Object value) {
        PayloadRef x = (PayloadRef) value;
        int seed = RandomSource2.nextInt();
        // The key name comes from LibraryLocator.decode, using a short derived from one
        // RandomSource2.nextInt draw. The short cast keeps only the low 16 bits.
        w.name(LibraryLocator.decode("", (short) (~-11004 & seed | ~seed & ~0x2afb)));
        Defaults.wrapped(Defaults.withFlag(ClientRegistry.INSTANCE, true)).write(w, ctx, x.payload);
    }

    @Override
    public final Object read(JsonReader r, Context2 ctx) {
        KeyedValue payload = null;
        // The loop runs until selectName returns anything but 0. A duplicate key replaces the
        // earlier payload, and a missing key yields a PayloadRef holding null.
        while (r.selectName(fieldNames) == 0) {
            payload = (KeyedValue) Defaults.wrapped(Defaults.withFlag(ClientRegistry.INSTANCE, true)).read(r, ctx);
        }
        return new PayloadRef(payload);
    }
}
