/*
 * Converts an ItemListWrapper to and from a JSON object holding one key whose value is a nullable
 * list of nullable elements, each handled by QuadFieldsCodec. write builds the key text at runtime
 * from stored text and two seeds, then writes the list through a nested codec chain, and read
 * rebuilds the same chain for the single matched name.
 */
package app.codec10;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import json.JsonReader;
import json.JsonWriter;
import app.model26.ItemListWrapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

public final class ListHolderAdapter implements Codec {
    public static final ListHolderAdapter INSTANCE = new ListHolderAdapter();

    /**
     * Its only entry pairs with case 0 in read.
     */
    public static final List fieldNames = Lists.singletonList("");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        var wrapper = (ItemListWrapper) value;
        short offset = (short) (SeedSourceF.nextValue() ^ 0xffffc822);
        int seed = SeedSourceF.nextValue();
        // (seed | C) & (~seed | ~C) is seed XOR C, so the mask is the seed XOR the constant, cut
        // to 16 bits.
        short mask = (short) ((seed | 0xffffce7c) & (~seed | ~-12676));
        // The key is stored encoded and decoded here one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts offset plus position, so with offset 4 at position 2 the code value drops
            // by 6 before mask is added.
            int shifted = codec.toValue(codePoint) - (offset + length);
            codes[length] = codec.fromValue((shifted & mask) + (shifted | mask));
            length++;
        }
        writer.name(new String(codes, 0, length));
        // The outer nullable lets items itself be null, and the inner one lets single elements be
        // null; read builds the same chain so the output reads back.
        Defaults.nullable(Defaults.list(Defaults.nullable(new Options2(QuadFieldsCodec.INSTANCE, false))))
                .write(writer, context, wrapper.items);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        // Stays null when the key is missing.
        List items = null;
        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0 -> items = (List) Defaults.nullable(Defaults.list(Defaults.nullable(new Options2(QuadFieldsCodec.INSTANCE, false))))
                        .read(reader, context);
                default -> {
                    return new ItemListWrapper(items);
                }
            }
        }
    }
}
