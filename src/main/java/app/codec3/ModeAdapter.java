/*
 * Converts ModeType values to and from JSON strings through each constant's key field. Encoding
 * writes the key. Decoding builds a name by shifting each code point by the key XOR its position.
 * It passes that name and a second string to ComposeUtils.getCheckedName, then returns the first
 * ModeType whose key matches, or ModeType.DEFAULT.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.settings.ModeType;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Mode type adapter.
 */
public final class ModeAdapter implements Codec {
    public static final ModeAdapter INSTANCE = new ModeAdapter();

    @Override
    public void encode(JsonWriter writer, Context2 context, Object value) {
        ModeType mode = (ModeType) value;
        writer.stringValue(mode.key);
    }

    @Override
    public Object decode(JsonReader reader, Context2 context) {
        short k1 = (short) (RandomSource.nextInt() ^ 0xffffe285);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // XOR with the position varies the offset per character: with k1 0x10, positions 0 and
            // 1 add 0x10 and 0x11.
            codes[n] = codec.fromCode((k1 ^ n) + code);
            n++;
        }
        String decoded = new String(codes, 0, n);

        int k2 = SeedProvider.getSeedInt();
        String checked = ComposeUtils.getCheckedName(reader,
                decoded,
                context,
                ByteStreams.decodeString("", (short) ((k2 | 0x1cf9) & (~k2 | ~7417))));

        // First match in declaration order wins; without one the default is returned.
        for (ModeType item : ModeType.values()) {
            if (Objects2.matches(item.key, checked)) {
                return item;
            }
        }
        return ModeType.DEFAULT;
    }
}
