/*
 * Serializes a ValueWrapper as one named field whose value is a FlagWrapper, handled by
 * BooleanCodec inside an object codec; WrapperCodec in turn nests this codec. The field name is
 * rebuilt per character by subtracting a key that grows by one with each position.
 */
package app.codec6;

import app.card.FlagWrapper;
import app.card.ValueWrapper;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

import app.api.Context2;
import app.api.Options2;
import app.api.Codec;
import app.api.Defaults;

import app.coroutine.Lists;

import json.JsonReader;
import json.JsonWriter;

public final class ResultCodec implements Codec {
    public static final ResultCodec INSTANCE = new ResultCodec();
    public static final List END_MARKERS = Lists.listOf("");
    
    @Override
    public void write(JsonWriter writer, Context2 ctx, Object instance) {
        ValueWrapper result = (ValueWrapper) instance;
        {
            // the field name is stored encoded
            int k = MersenneRandom.nextInt();
            // Two separate random draws give the two short keys, s1 and s2, that the loop below
            // combines.
            short s1 = (short) (k ^ 0xffffaf4d);
            k = MersenneRandom.nextInt();
            short s2 = (short) (k & ~-3255 | ~k & ~0xcb6);
            int[] buffer = new int["".length()];
            int len = 0;
    
            for (CharCursor cursor = new CharCursor(""); cursor.hasNext(); len++) {
                int i = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(i);
                // The subtracted amount is s1 + len + s2, so position 0 removes s1+s2 and position
                // 3 removes s1+s2+3. Both shorts widen to int, so the sum is not truncated.
                buffer[len] = codec.transform(codec.measure(i) - (s1 + len) - s2);
            }
    
            writer.name(new String(buffer, 0, len));
        }
        Defaults.objectCodec(new Options2(BooleanCodec.INSTANCE, false)).write(writer, ctx, result.value);
    }
    
    @Override
    public Object read(JsonReader reader, Context2 ctx) {
        
        FlagWrapper value = null;
    
        while (true) {
            // A repeated name overwrites value, and any other selectName result ends the loop.
            if (reader.selectName(END_MARKERS) == 0) {
                value = (FlagWrapper) Defaults.objectCodec(new Options2(BooleanCodec.INSTANCE, false)).read(reader, ctx);
            } else {
                break;
            }
        }
    
        // value is still null if the field never appeared; it passes to ValueWrapper unchecked.
        return new ValueWrapper(value);
    }
}
