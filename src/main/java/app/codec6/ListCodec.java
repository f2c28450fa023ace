/*
 * Serializes a CardList as one named field holding its entries, each entry handled by an object
 * codec around LabelCodec inside a list codec. The field name is built character by character from
 * a cursor, using keys that change with position. Reading requires the entries list to be present.
 */
package app.codec6;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

import app.api.Context2;
import app.api.Options2;
import app.api.Codec;
import app.api.Defaults;

import app.card.CardList;

import app.coroutine.Lists;

import json.JsonReader;
import json.JsonWriter;

import app.util3.Objects2;

public final class ListCodec implements Codec {
    public static final ListCodec INSTANCE = new ListCodec();
    public static final List END_MARKERS = Lists.listOf("");
    
    @Override
    public void write(JsonWriter writer, Context2 ctx, Object instance) {
        CardList content = (CardList) instance;
        {
            // the field name is stored encoded
            int a = SeedProvider.getSeedInt();
            short s1 = (short) (a & ~23179 | ~a & 0x5a8b);
    
            int b = SeedProvider.getSeedInt();
            short s2 = (short) (b & ~23750 | ~b & 0x5cc6);
            // The buffer is sized to the source string's length, which bounds the number of code
            // points the cursor yields. len counts the slots actually filled, so the String
            // constructor uses only that prefix.
            int[] buffer = new int["".length()];
            int len = 0;
    
            for (CharCursor cursor = new CharCursor(""); cursor.hasNext(); len++) {
                int i = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(i);
                // The per-position key is j = len*s2, and (j|s1)&(~j|~s1) equals j XOR s1. At
                // position 2, for example, the amount subtracted is (2*s2) XOR s1, before
                // transform maps the result back.
                int j = len * s2;
                buffer[len] = codec.transform(codec.measure(i) - ((j | s1) & (~j | ~s1)));
            }
    
            writer.name(new String(buffer, 0, len));
        }
        Defaults.listCodecOf(Defaults.objectCodec(new Options2(LabelCodec.INSTANCE, false))).write(writer, ctx, content.entries);
    }

    @Override
    public Object read(JsonReader reader, Context2 ctx) {
        ArrayList entries = null;
    
        while (true) {
            // A repeated name overwrites entries, and any selectName result other than 0 exits.
            if (reader.selectName(END_MARKERS) == 0) {
                entries = (ArrayList) Defaults.listCodecOf(Defaults.objectCodec(new Options2(LabelCodec.INSTANCE, false))).read(reader, ctx);
            } else {
                break;
            }
        }
    
        // A missing field leaves entries null, which is rejected here before CardList is built.
        Objects2.requireNonNull(entries);
        return new CardList(entries);
    }
}
