/*
 * Maps an ObjectValue to a one-member JSON object whose value is a Setting handled by ModeAdapter
 * through Defaults.wrap. write rebuilds the member name from a key and ShortTable before writing
 * the value, and read returns a new ObjectValue once selectName stops matching index 0.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.codec3.ModeAdapter;
import app.coroutine.Lists;
import app.model46.ObjectValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.ShortTable;
import app.settings.Setting;
import json.JsonReader;
import json.JsonWriter;

public final class WrapperCodec implements Codec {

    public static final WrapperCodec INSTANCE = new WrapperCodec();
    public static final List FIELD_NAMES = Lists.singletonList("");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        ObjectValue wrapper = (ObjectValue) value;
        // Field name is stored encoded and decoded here character by character.
        short key = (short) (KeySource.get() ^ 0xffff9e96);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
            // Each code point loses its table entry XOR (key + index), with the table cycled by
            // modulo; with key 10 at index 1, VALUES[1] is XORed with 11.
            codes[index] = codec.encode(codec.decode(codePoint) - (mask ^ (key + index)));
            index++;
        }
        writer.name(new String(codes, 0, index));
        Defaults.wrap(ModeAdapter.INSTANCE).write(writer, context, wrapper.value);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        Setting key1 = null;
        // If index 0 never matches, key1 stays null and the result wraps null; a repeated member
        // overwrites the earlier value.
        while (reader.selectName(WrapperCodec.FIELD_NAMES) == 0) {
            key1 = (Setting) Defaults.wrap(ModeAdapter.INSTANCE).read(reader, context);
        }
        return new ObjectValue(key1);
    }
}
