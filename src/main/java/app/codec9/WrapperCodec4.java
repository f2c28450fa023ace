/*
 * Serializes a ConfigHolder as a JSON object with one member: its key is computed from a seed at
 * run time, and its value is the holder's wrapped ItemList3. That value is written and read
 * through Defaults.nullable over an Options2 built from MessageTypeResolver.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.ConfigHolder;
import app.model22.ItemList3;
import app.reflect2.SeedSourceF;
import app.reflect2.TextDecoder;
import json.JsonReader;
import json.JsonWriter;

public final class WrapperCodec4 implements Codec {
    
    public static final WrapperCodec4 INSTANCE = new WrapperCodec4();
    
    public static final List FIELD_NAMES = Lists.singletonList("");
    
    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        ConfigHolder holder = (ConfigHolder) value;
        int seed = SeedSourceF.getSeed();
        // ~-2957 is 2956, which is 0xb8c, so the expression equals ~(seed ^ 0xb8c): bits where
        // seed agrees with 0xb8c become 1.
        writer.name(TextDecoder.decode("", (short) (~-2957 & seed | ~seed & ~0xb8c)));
        Defaults.nullable(new Options2(MessageTypeResolver.INSTANCE, false)).write(writer, context, holder.wrapped);
    }
    
    @Override
    public Object read(JsonReader reader, Context2 context) {
        ItemList3 list = null;
        // Keeps reading while the next key matches; with a repeated key the last value wins, and
        // with no match the holder wraps null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            list = (ItemList3) Defaults.nullable(new Options2(MessageTypeResolver.INSTANCE, false)).read(reader, context);
        }
        return new ConfigHolder(list);
    }
}
