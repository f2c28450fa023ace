/*
 * Serializes a CardFooter as one named field whose value is its CardList, written and read through
 * an object codec built around ListCodec. Unlike BooleanCodec and ListCodec, reading does not
 * reject a missing field.
 */
package app.codec6;

import java.util.List;

import app.reflect2.ByteCodec;
import app.reflect2.SeedSourceF;

import app.api.Context2;
import app.api.Options2;
import app.api.Codec;
import app.api.Defaults;

import app.card.CardFooter;
import app.card.CardList;

import app.coroutine.Lists;

import json.JsonReader;
import json.JsonWriter;

public final class HeaderCodec implements Codec {
    public static final HeaderCodec INSTANCE = new HeaderCodec();
    public static final List END_MARKERS = Lists.listOf("");
    
    @Override
    public void write(JsonWriter writer, Context2 ctx, Object instance) {
        CardFooter header = (CardFooter) instance;
        {
            // the field name is stored encoded
            int a = SeedSourceF.getSeed();
            int b = SeedSourceF.getSeed();
            // Both short keys come from seed values mixed bitwise with fixed constants and
            // truncated to short before decoding the name.
            writer.name(ByteCodec.decodeString("",
                    (short) (a & ~-10294 | ~a & ~0x2835),
                    (short) ((b | 0xffffa764) & (~b | ~-22684))));
        }
        Defaults.objectCodec(new Options2(ListCodec.INSTANCE, false)).write(writer, ctx, header.content);
    }
    
    @Override
    public Object read(JsonReader reader, Context2 ctx) {
        
        CardList content = null;
    
        while (true) {
    
            // A name matching marker index 0 reads a CardList, and a repeat replaces the earlier
            // one; any other result stops the loop.
            if (reader.selectName(END_MARKERS) == 0) {
                content = (CardList) Defaults.objectCodec(new Options2(ListCodec.INSTANCE, false)).read(reader, ctx);
            } else {
                break;
            }
        }
    
        // content is still null when the field was absent, and CardFooter receives that null with
        // no check.
        return new CardFooter(content);
    }
}
