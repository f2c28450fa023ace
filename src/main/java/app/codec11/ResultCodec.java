/*
 * Writes a DeliveryMode as its name string. On read it gets a checked name through ComposeUtils,
 * with the type and field names decoded from seed-source values, and hands that name to
 * AccountRole.fromName for the lookup.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import modes2.AccountRole;
import app.model27.DeliveryMode;
import app.reflect2.Names;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.Terms;
import json.JsonReader;
import json.JsonWriter;

public final class ResultCodec implements Codec {

    public static final ResultCodec INSTANCE = new ResultCodec();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        DeliveryMode deliveryMode = (DeliveryMode) value;

        writer.value(deliveryMode.name);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        int seed = RandomSource.nextValue();
        // The first key uses the agree-bits pattern on a RandomSource draw, keeping the bits where
        // the seed matches a constant.
        String checkedName = ComposeUtils.getCheckedName(reader, Names.decode("", (short) ((seed | 0xfffffc05) & (~seed | ~-1019))), context,
                Terms.decodeKeyed("", (short) (SeedProvider.nextValue() ^ 0xffffc2e0), (short) (SeedProvider.nextValue() ^ 0xfffffe3b)));
        return AccountRole.fromName(checkedName);
    }
}
