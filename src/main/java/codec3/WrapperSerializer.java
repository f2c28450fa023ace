/*
 * Converts an ItemGroupHolder, a one-field wrapper, to and from JSON. It writes one key and hands
 * the inner ItemGroup to ListHolderSerializer through a nullable Options2 wrapper. read keeps
 * decoding while selectName returns index 0 and builds the holder at the first other index.
 */
package codec3;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.features.ItemGroup;
import app.features.ItemGroupHolder;
import app.reflect2.KeyDecoder;
import app.reflect2.RandomSource;
import json.JsonReader;
import json.JsonWriter;

// ── Codec for ItemGroupHolder ──────────────────────────────────────────

public final class WrapperSerializer implements Codec {

    public static final WrapperSerializer INSTANCE = new WrapperSerializer();

    /**
     * The list holds a single name, so index 0 is the only index read acts on.
     */
    public static final List fieldNames = Lists.singletonList("");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        ItemGroupHolder obj = (ItemGroupHolder) value;

        // Field 1: list
        int rk1 = RandomSource.nextInt();
        // The first short is rk1 XOR the constant by the OR/AND identity, and the second is a
        // fresh seed XOR another constant.
        writer.writeKey(KeyDecoder.decode("", (short) ((rk1 | 0xffff8b75) & (~rk1 | ~-29835)),
                (short) (RandomSource.nextInt() ^ 0xffff88cc)));
        ListHolderSerializer optionsCodec = ListHolderSerializer.INSTANCE;
        Options2 forCodec = new Options2(optionsCodec, false);
        Defaults.nullable(forCodec).write(writer, context, obj.list());
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        ItemGroup list = null;
        // Each repeat of the name replaces list, so the last occurrence wins; if the name never
        // appears, the holder is built with null.
        while (reader.selectName(fieldNames) == 0) {
            ListHolderSerializer optionsCodec = ListHolderSerializer.INSTANCE;
            Options2 forCodec = new Options2(optionsCodec, false);
            list = (ItemGroup) Defaults.nullable(forCodec).read(reader, context);
        }
        return new ItemGroupHolder(list);
    }
}
