/*
 * Converts a Badge to and from a JSON string. encode writes the badge's key. decode rebuilds a
 * lookup argument from a source string, passes it with the reader, the context and a second
 * decoded string to ComposeUtils.getCheckedName, and returns the first Badge whose key matches the
 * result. Names with no match fall back to Badge.DEFAULT rather than failing.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.model27.Badge;
import app.util3.Objects2;

public final class LevelAdapter implements Codec {
    /**
     * One shared instance serves every call, since the class keeps no per-instance state.
     */
    public static final LevelAdapter INSTANCE = new LevelAdapter();

    @Override
    public void encode(JsonWriter writer, Context2 ctx, Object value) {
        Badge obj = (Badge) value;
        writer.stringValue(obj.key);
    }

    @Override
    public Object decode(JsonReader reader, Context2 ctx) {
        // decode the protected string handed to the name lookup
        short seed = (short) (SlotStore.getIntHashSeed() ^ 0xfffffbab);
        short step = (short) (SlotStore.getIntHashSeed() ^ 0xffffd929);
        // Each slot gets the source code point's value plus a mask made from seed XOR index times
        // step. The array is sized to the source length, and index counts the slots filled, which
        // bounds the String built below.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toValue(codePoint);
            chars[index] = codec.fromValue((seed ^ (index * step)) + offset);
            index++;
        }
        String name = ComposeUtils.getCheckedName(
            reader,
            new String(chars, 0, index),
            ctx,
            FileUtils2.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffe087))
        );
        // The scan runs in declaration order, so if two constants share a key the earlier one
        // wins.
        for (Badge e : Badge.values()) {
            if (Objects2.matches(e.key, name)) {
                return e;
            }
        }
        return Badge.DEFAULT;
    }
}
