/*
 * Serializes a FlagTriple as a JSON object with two boolean members and one MixedValue member, and
 * reads it back. write emits each member name, rebuilt at run time from a key-derived transform,
 * followed by its value through the default boolean codec or a wrapped MixedValueCodec. read
 * matches incoming names against FIELD_NAMES by position and fills the matching slot.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.NullableCodec;
import app.api.ObjectCodec;
import app.coroutine.Lists;
import app.model46.FlagTriple;
import app.model46.MixedValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.KeyedDecoder;
import app.reflect2.SaltSource;
import app.reflect2.SeedSource;
import app.reflect2.ShiftDecoder;
import json.JsonReader;
import json.JsonWriter;

public final class BooleanTripleCodec implements Codec {

    public static final BooleanTripleCodec INSTANCE = new BooleanTripleCodec();
    /**
     * Position in this list is the case number in read: index 0 fills the first constructor
     * argument, 1 the second and 2 the third, so the order must stay aligned with those cases.
     */
    public static final List FIELD_NAMES = Lists.listOf(new String[]{"", "", ""});

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        FlagTriple triple = (FlagTriple) value;
        writer.name(KeyedDecoder.decode("", (short) (SeedSource.get() ^ 0xfffff66f), (short) (SeedSource.get() ^ 0xffffcac7)));
        NullableCodec booleanCodec = Defaults.BOOLEAN_CODEC;
        booleanCodec.write(writer, context, triple.first);
        // Field name is stored encoded and decoded here character by character.
        short key = (short) (SaltSource.get() ^ 0xffffbd18);
        // The array is sized by the char length, which is never less than the number of code
        // points the cursor yields, so index cannot overrun it and the String constructor uses
        // only the filled prefix.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by the key plus its position; with a key of 5, the
            // character at index 2 loses 7 from its decoded value before being re-encoded.
            codes[index] = codec.encode(codec.decode(codePoint) - (key + index));
            index++;
        }
        writer.name(new String(codes, 0, index));
        booleanCodec.write(writer, context, triple.second);
        writer.name(ShiftDecoder.decode("", (short) (KeySource.get() ^ 0xffffdbaf), (short) (KeySource.get() ^ 0xffffadc9)));
        MixedValueCodec mixedCodec = MixedValueCodec.INSTANCE;
        Defaults.wrap(new ObjectCodec(mixedCodec, false)).write(writer, context, triple.third);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        Boolean key1 = null;
        Boolean key2 = null;
        MixedValue key3 = null;
        // Loops until selectName returns something outside 0 to 2; members missing from the input
        // leave their slot null, and a repeated member overwrites the earlier value.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    key1 = (Boolean) Defaults.BOOLEAN_CODEC.read(reader, context);
                    break;
                case 1:
                    key2 = (Boolean) Defaults.BOOLEAN_CODEC.read(reader, context);
                    break;
                case 2: {
                    MixedValueCodec mixedCodec = MixedValueCodec.INSTANCE;
                    key3 = (MixedValue) Defaults.wrap(new ObjectCodec(mixedCodec, false)).read(reader, context);
                    break;
                }
                default:
                    return new FlagTriple(key1, key2, key3);
            }
        }
    }
}
