/*
 * Serializes an Attachment as its value string and reads one back. Reading decodes a key name
 * through ByteStreams and a second name character by character, then passes both with the reader
 * and context to ComposeUtils.getCheckedName. The returned text is matched against every
 * Attachment value, falling back to Attachment.DEFAULT.
 */
package app.codec7;

import app.api.Codec;
import app.api.Context2;

import app.compose.util2.ComposeUtils;

import app.model.Attachment;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

import json.JsonReader;
import json.JsonWriter;

public final class OrderStatusCodec implements Codec {
    public static final OrderStatusCodec instance = new OrderStatusCodec();

    @Override
    public void write(JsonWriter writer, Context2 ctx, Object value) {
        // Only Attachment values are accepted, and any other type throws ClassCastException.
        Attachment status = (Attachment) value;

        writer.stringValue(status.value);
    }

    @Override
    public Object read(JsonReader reader, Context2 ctx) {
        short keyShift = (short) (SeedSourceF.getSeedValue() ^ 0xfffffb41);
        int seed = SeedSourceF.getSeedValue();
        String typeKey = ByteStreams.decodeString("", keyShift, (short) ((seed | 0xffff9742) & (~seed | ~-26814)));
        // the second name is decoded at runtime
        int seed2 = RandomSource.nextInt2();
        short shift = (short) (~-30600 & seed2 | ~seed2 & ~0x7787);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character drops by the shift plus its position, with the short shift widened to
            // int before the sum.
            codes[index] = codec.fromCode(codec.toCode(ch) - (shift + index));
            index++;
        }
        String encoded = ComposeUtils.getCheckedName(reader, typeKey, ctx, new String(codes, 0, index));

        for (Attachment status : Attachment.values()) if (Objects2.isEqual(status.value, encoded)) return status;

        // Text that matches no constant falls back to DEFAULT instead of failing.
        return Attachment.DEFAULT;
    }
}
