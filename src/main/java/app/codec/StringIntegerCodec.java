/*
 * Converts a CountedItem to and from a JSON object with an integer count member followed by a
 * string title member. Both member names are rebuilt in write from per-character transforms driven
 * by values from MaskSource and OffsetSource. read maps names to slots through FIELD_NAMES and
 * builds the item once a result other than 0 or 1 ends the loop.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model46.CountedItem;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskSource;
import app.reflect2.OffsetSource;
import app.reflect2.ShortTable;
import json.JsonReader;
import json.JsonWriter;

public final class StringIntegerCodec implements Codec {

    public static final StringIntegerCodec INSTANCE = new StringIntegerCodec();
    public static final List FIELD_NAMES = Lists.listOf(new String[]{"", ""});

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        CountedItem item = (CountedItem) value;
        // Field names are stored encoded and decoded here character by character.
        short key = (short) (MaskSource.get() ^ 0xffffe395);
        short step = (short) (MaskSource.get() ^ 0xffffdc9f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The subtracted amount is the position times step, XORed with key; with step 3 and
            // key 1, index 2 gives 6 ^ 1 = 7.
            codes[index] = codec.encode(codec.decode(codePoint) - ((index * step) ^ key));
            index++;
        }
        writer.name(new String(codes, 0, index));
        Defaults.INTEGER_CODEC.write(writer, context, item.count);
        short offset = (short) (OffsetSource.get() ^ 0xffff8c35);
        short factor = (short) (OffsetSource.get() ^ 0xffff8310);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The table is indexed with modulo, so names longer than ShortTable.VALUES reuse its
            // entries from the start; the subtracted amount is that entry XOR (index * factor +
            // offset).
            short mask = ShortTable.VALUES[nameIndex % ShortTable.VALUES.length];
            nameCodes[nameIndex] = codec.encode(codec.decode(codePoint) - (mask ^ (nameIndex * factor + offset)));
            nameIndex++;
        }
        writer.name(new String(nameCodes, 0, nameIndex));
        Defaults.STRING_CODEC.write(writer, context, item.title);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        Integer key2 = null;
        String key3 = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    key2 = (Integer) Defaults.INTEGER_CODEC.read(reader, context);
                    break;
                case 1:
                    key3 = (String) Defaults.STRING_CODEC.read(reader, context);
                    break;
                default:
                    // The constructor takes the title before the count, the reverse of the read
                    // order, so key3 is passed first; members absent from the input stay null.
                    return new CountedItem(key3, key2);
            }
        }
    }
}
