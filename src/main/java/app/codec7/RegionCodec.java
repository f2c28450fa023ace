/*
 * Serializes an ItemType as its value string and reads one back. Reading decodes a key name
 * character by character and a second name through FileUtils2, then passes both with the reader
 * and context to ComposeUtils.getCheckedName. The result selects the matching ItemType, or
 * ItemType.DEFAULT when nothing matches.
 */
package app.codec7;

import app.api.Codec;
import app.api.Context2;

import app.compose.util2.ComposeUtils;

import app.model.ItemType;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

import json.JsonReader;
import json.JsonWriter;

public final class RegionCodec implements Codec {
    public static final RegionCodec instance = new RegionCodec();

    @Override
    public void write(JsonWriter writer, Context2 ctx, Object value) {
        ItemType category = (ItemType) value;

        writer.stringValue(category.value);
    }

    @Override
    public Object read(JsonReader reader, Context2 ctx) {
        // the first name is decoded at runtime
        int seed = RandomSource2.nextInt();
        short shift = (short) (~-6552 & seed | ~seed & ~0x1997);
        // A second draw from RandomSource2 sets the per-position step, so the two calls must stay
        // in this order.
        short step = (short) (RandomSource2.nextInt() ^ 0xfffffa6a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The offset is the position times the step, so a step of 3 gives 0, 3, 6; it is XORed
            // into the shift before adding.
            int offset = index * step;
            codes[index] = codec.fromCode((shift ^ offset) + codec.toCode(ch));
            index++;
        }
        String typeKey = new String(codes, 0, index);
        int seed2 = SeedSourceF.getSeedValue();
        String encoded = ComposeUtils.getCheckedName(reader, typeKey, ctx, FileUtils2.decodeString("", (short) ((seed2 | 0xffffff3e) & (~seed2 | ~-194))));

        for (ItemType category : ItemType.values()) if (Objects2.isEqual(category.value, encoded)) return category;

        return ItemType.DEFAULT;
    }
}
