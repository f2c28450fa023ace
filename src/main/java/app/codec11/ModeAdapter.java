/*
 * Maps a Mode to its key on write and back again on read. decode first rebuilds two strings, each
 * by shifting the code points of a source string through CharCodec. It then passes them, with the
 * reader and context, to ComposeUtils.getCheckedName. Finally it scans Mode.values() for a key
 * equal to the returned name, and returns Mode.DEFAULT when none matches.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.model27.Mode;
import app.util3.Objects2;

public final class ModeAdapter implements Codec {
    public static final ModeAdapter INSTANCE = new ModeAdapter();

    @Override
    public void encode(JsonWriter writer, Context2 ctx, Object value) {
        Mode obj = (Mode) value;
        writer.stringValue(obj.key);
    }

    @Override
    public Object decode(JsonReader reader, Context2 ctx) {
        // decode the protected strings handed to the name lookup
        short seed = (short) (SlotStore.getIntHashSeed() ^ 0xffffa404);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toValue(codePoint);
            // The mask cycles through ShortTable.KEYS by index modulo the table length, so a
            // source longer than the table reuses entries. Each entry is XORed with twice the seed
            // plus the index.
            int mask = ShortTable.KEYS[index % ShortTable.KEYS.length] ^ (seed + seed + index);
            chars[index] = codec.fromValue(mask + offset);
            index++;
        }
        String key = new String(chars, 0, index);

        // The second string uses an additive shift: base, shift and the position are added to each
        // code point's value. Each position therefore moves one further than the one before it.
        short base = (short) (RandomSource.nextInt2() ^ 0xffff92d7);
        short shift = (short) (RandomSource.nextInt2() ^ 0xffffb6b9);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int codePoint = valueCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toValue(codePoint);
            valueChars[valueIndex] = codec.fromValue(base + valueIndex + offset + shift);
            valueIndex++;
        }
        String value = new String(valueChars, 0, valueIndex);

        String name = ComposeUtils.getCheckedName(reader, key, ctx, value);
        // The first key match wins, and an unknown name yields DEFAULT instead of an error.
        for (Mode e : Mode.values()) {
            if (Objects2.matches(e.key, name)) {
                return e;
            }
        }
        return Mode.DEFAULT;
    }
}
