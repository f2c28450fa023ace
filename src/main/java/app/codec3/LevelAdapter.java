/*
 * Converts LevelType values to and from JSON strings through each constant's key field. Encoding
 * writes the key as a string. Decoding builds two strings at run time, passes them with the reader
 * to ComposeUtils.getCheckedName, and returns the first constant whose key matches the result.
 * When no key matches, it returns LevelType.DEFAULT.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.FileUtils2;
import app.reflect2.SlotStore;
import app.settings.LevelType;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Level type adapter.
 */
public final class LevelAdapter implements Codec {
    public static final LevelAdapter INSTANCE = new LevelAdapter();

    @Override
    public void encode(JsonWriter writer, Context2 context, Object value) {
        LevelType level = (LevelType) value;
        writer.stringValue(level.key);
    }

    @Override
    public Object decode(JsonReader reader, Context2 context) {
        // The two keys come from consecutive Config.configValue calls: k1 from the first, k2 from
        // the second.
        short k1 = (short) (Config.configValue() ^ 0xffffeed6);
        short k2 = (short) (Config.configValue() ^ 0xffffa5be);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The position is multiplied by k2 and XORed with k1, and the code is added to that;
            // for n 0 the offset is just k1.
            codes[n] = codec.fromCode(((n * k2) ^ k1) + code);
            n++;
        }
        String decoded = new String(codes, 0, n);

        String checked = ComposeUtils.getCheckedName(reader,
                decoded,
                context,
                FileUtils2.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff9e93)));

        // Constants are scanned in declaration order, so if two share a key the earlier one is
        // returned.
        for (LevelType item : LevelType.values()) {
            if (Objects2.matches(item.key, checked)) {
                return item;
            }
        }
        // Input matching no key falls back to the default instead of failing.
        return LevelType.DEFAULT;
    }
}
