/*
 * Serializes a FlagWrapper as one named field holding its boolean, which the default boolean codec
 * writes and reads. Reading rebuilds the wrapper from that field and rejects input where the field
 * never appears. ResultCodec nests this codec for its own value field.
 */
package app.codec6;

import app.card.FlagWrapper;

import java.util.List;

import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource;

import app.api.Context2;
import app.api.Codec;
import app.api.Defaults;

import app.coroutine.Lists;

import json.JsonReader;
import json.JsonWriter;

import app.util3.Objects2;

public final class BooleanCodec implements Codec {
    public static final BooleanCodec INSTANCE = new BooleanCodec();
    public static final List END_MARKERS = Lists.listOf("");
    
    @Override
    public void write(JsonWriter writer, Context2 ctx, Object instance) {
        FlagWrapper entry = (FlagWrapper) instance;
        {
            // the field name is stored encoded
            int a = RandomSource.nextInt2();
            int b = RandomSource.nextInt2();
            writer.name(IntegrityChecker.decodeString("",
                    (short) ((a | 0xffffbd72) & (~a | ~-17038)),
                    (short) ((b | 0xffff8540) & (~b | ~-31424))));
        }
        Defaults.booleanCodec.write(writer, ctx, entry.enabled);
    }
    
    @Override
    public Object read(JsonReader reader, Context2 ctx) {
        
        Boolean enabled = null;
    
        while (true) {
            // Each time the next name matches the first marker (index 0), a boolean is read, so a
            // repeated field overwrites the earlier value; any other result ends the loop.
            if (reader.selectName(END_MARKERS) == 0) {
                enabled = (Boolean) Defaults.booleanCodec.read(reader, ctx);
            } else {
                break;
            }
        }
    
        // If the field never appeared, enabled is still null here, and the next line's unboxing
        // would throw NullPointerException.
        Objects2.requireNonNull(enabled);
        boolean verifiedEnabled = enabled;
        return new FlagWrapper(verifiedEnabled);
    }
}
