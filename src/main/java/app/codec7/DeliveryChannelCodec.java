/*
 * Serializes a DeliveryChannel as its value string and reads one back. Reading decodes a key name
 * through ArchiveUtils and a second name character by character, then passes both with the reader
 * and context to ComposeUtils.getCheckedName. The returned text selects the matching
 * DeliveryChannel, or DEFAULT when nothing matches.
 */
package app.codec7;

import app.api.Codec;
import app.api.Context2;

import app.compose.util2.ComposeUtils;

import app.model.DeliveryChannel;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;

import app.util3.Objects2;

import json.JsonReader;
import json.JsonWriter;

public final class DeliveryChannelCodec implements Codec {
    public static final DeliveryChannelCodec instance = new DeliveryChannelCodec();

    @Override
    public void write(JsonWriter writer, Context2 ctx, Object value) {
        DeliveryChannel channel = (DeliveryChannel) value;

        writer.stringValue(channel.value);
    }

    @Override
    public Object read(JsonReader reader, Context2 ctx) {
        int seed = SeedProvider.getSeedInt();
        int seed2 = SeedProvider.getSeedInt();
        // Both 16-bit keys come from separate SeedProvider calls, taken in this order.
        String typeKey = ArchiveUtils.decodeString("", (short) (~24302 & seed | ~seed & 0x5eee), (short) ((seed2 | 0x775c) & (~seed2 | ~30556)));
        // the second name is decoded at runtime
        short shift = (short) (PcgRandom.nextInt() ^ 0xffffba9b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The offset is subtracted here: twice the shift plus the position, so it grows by one
            // per character.
            codes[index] = codec.fromCode(codec.toCode(ch) - (shift + shift + index));
            index++;
        }
        String encoded = ComposeUtils.getCheckedName(reader, typeKey, ctx, new String(codes, 0, index));

        // The first constant whose value equals the text is returned.
        for (DeliveryChannel channel : DeliveryChannel.values()) if (Objects2.isEqual(channel.value, encoded)) return channel;

        return DeliveryChannel.DEFAULT;
    }
}
