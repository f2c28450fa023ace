/*
 * Serializes a KeyWrapper as one named field holding its inner ValueWrapper, delegated to
 * ResultCodec through an object codec. A whole KeyWrapper therefore nests down through ResultCodec
 * to BooleanCodec. The field name is decoded per character with a single random-derived key.
 */
package app.codec6;

import app.card.KeyWrapper;
import app.card.ValueWrapper;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

import app.api.Context2;
import app.api.Options2;
import app.api.Codec;
import app.api.Defaults;

import app.coroutine.Lists;

import json.JsonReader;
import json.JsonWriter;

public final class WrapperCodec implements Codec {
    public static final WrapperCodec INSTANCE = new WrapperCodec();
    public static final List END_MARKERS = Lists.listOf("");
    
    @Override
    public void write(JsonWriter writer, Context2 ctx, Object instance) {
        KeyWrapper entry = (KeyWrapper) instance;
        {
            // the field name is stored encoded
            int a = PcgRandom.getInt();
            // Only one random draw is made here, unlike ResultCodec's two, and that one short key
            // is used twice in the loop.
            short s = (short) (a & ~-18630 | ~a & ~0x48c5);
            int[] buffer = new int["".length()];
            int len = 0;
    
            for (CharCursor cursor = new CharCursor(""); cursor.hasNext(); len++) {
                int i = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(i);
                // The key at each position is 2*s + len; position 4, for example, subtracts 2*s +
                // 4 from the measured character.
                buffer[len] = codec.transform(codec.measure(i) - (s + s + len));
            }
    
            writer.name(new String(buffer, 0, len));
        }
        Defaults.objectCodec(new Options2(ResultCodec.INSTANCE, false)).write(writer, ctx, entry.inner);
    }
    
    @Override
    public Object read(JsonReader reader, Context2 ctx) {
        
        ValueWrapper inner = null;
    
        while (true) {
            // A name matching index 0 reads a ValueWrapper, and repeats overwrite; anything else
            // exits.
            if (reader.selectName(END_MARKERS) == 0) {
                inner = (ValueWrapper) Defaults.objectCodec(new Options2(ResultCodec.INSTANCE, false)).read(reader, ctx);
            } else {
                break;
            }
        }
    
        // inner stays null if the field was absent, and KeyWrapper is built with it unchecked.
        return new KeyWrapper(inner);
    }
}
