/*
 * Maps Badge2 constants to JSON strings by their name field and back. read decodes a type name and
 * a field name, asks ComposeUtils for the checked name, and returns the first constant with an
 * equal name. It falls back to Badge2.FALLBACK when none matches.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.Badge2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.Texts;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class KindCodec3 implements Codec {

    public static final KindCodec3 INSTANCE = new KindCodec3();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        Badge2 badge2 = (Badge2) value;

        writer.value(badge2.name);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        int seed = SeedSourceF.nextValue();
        String typeName = Texts.decode("", (short) ((seed | 0xffffd6b4) & (~seed | ~-10572)));
        int keySeed = SeedSourceF.nextValue();
        short key = (short) ((keySeed | 0xffffbf98) & (~keySeed | ~-16488));
        // field name is stored encoded and decoded character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code rises by twice the key plus its position: with key 5, code 40 at index 3
            // gives 53.
            codes[index] = codec.charOf(key + key + index + codec.codeOf(ch));
            index++;
        }
        String checkedName = ComposeUtils.getCheckedName(reader, typeName, context, new String(codes, 0, index));
        // Returning inside the loop means the first equal name wins over any later duplicate.
        for (Badge2 badge2 : Badge2.values()) {
            if (Objects2.equalsValue(badge2.name, checkedName)) {
                return badge2;
            }
        }
        return Badge2.FALLBACK;
    }
}
