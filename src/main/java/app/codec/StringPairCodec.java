/*
 * Reads and writes a TitledPair as a JSON object of two string members, first then second. write
 * emits the first name through StringDecoder and builds the second inline with a key from
 * KeySource. read collects both strings by their position in FIELD_NAMES and returns the pair when
 * selectName yields anything other than 0 or 1.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.NullableCodec;
import app.coroutine.Lists;
import app.model46.TitledPair;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.SeedSource;
import app.reflect2.StringDecoder;
import json.JsonReader;
import json.JsonWriter;

public final class StringPairCodec implements Codec {

    public static final StringPairCodec INSTANCE = new StringPairCodec();
    public static final List FIELD_NAMES = Lists.listOf(new String[]{"", ""});

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        TitledPair pair = (TitledPair) value;
        writer.name(StringDecoder.decode("", (short) (SeedSource.get() ^ 0xffffc171)));
        NullableCodec stringCodec = Defaults.STRING_CODEC;
        stringCodec.write(writer, context, pair.first);
        // Field name is stored encoded and decoded here character by character.
        short key = (short) (KeySource.get() ^ 0xffff9a48);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Unlike the other codecs here, this loop adds the key plus the position to each
            // decoded code point instead of subtracting; with key 4, index 3 gains 7.
            codes[index] = codec.encode(key + index + codec.decode(codePoint));
            index++;
        }
        writer.name(new String(codes, 0, index));
        stringCodec.write(writer, context, pair.second);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        String key2 = null;
        String key3 = null;
        while (true) {
            // Case 0 fills the first string and case 1 the second; a missing member leaves null in
            // its constructor argument and a repeated one keeps the last value read.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    key2 = (String) Defaults.STRING_CODEC.read(reader, context);
                    break;
                case 1:
                    key3 = (String) Defaults.STRING_CODEC.read(reader, context);
                    break;
                default:
                    return new TitledPair(key2, key3);
            }
        }
    }
}
