/*
 * Writes a LabelValue as a one-member JSON object holding its text as a string, and reads it back.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model46.LabelValue;
import app.reflect2.KeySource;
import app.reflect2.StringUnmasker;
import json.JsonReader;
import json.JsonWriter;

public final class SingleStringCodec implements Codec {

    public static final SingleStringCodec INSTANCE = new SingleStringCodec();
    public static final List FIELD_NAMES = Lists.singletonList("");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        LabelValue item = (LabelValue) value;
        writer.name(StringUnmasker.unmask("", (short) (KeySource.get() ^ 0xffff93c6)));
        Defaults.STRING_CODEC.write(writer, context, item.text);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        String key1 = null;
        // Each match at index 0 reads a string and any other result ends the loop, so an absent
        // member yields a LabelValue with null text and a repeated one keeps the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            key1 = (String) Defaults.STRING_CODEC.read(reader, context);
        }
        return new LabelValue(key1);
    }
}
