/*
 * Maps a LogLevel to and from its string code in JSON. write emits the code as a bare string. read
 * builds two strings by shifting code points with keys from KeySource and SaltSource, then uses
 * ComposeUtils.getCheckedName to get the incoming text. That text is matched against each LogLevel
 * constant's code, and LogLevel.DEFAULT is used when nothing matches.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.KeySource;
import cipher.SaltSource;
import app.reflect2.ShortTable;
import app.compose.util2.ComposeUtils;
import json.JsonReader;
import json.JsonWriter;
import model.LogLevel;
import runtime.Checks;

public final class LevelSerializer implements Codec {
    public static final LevelSerializer INSTANCE = new LevelSerializer();

    @Override
    public void write(JsonWriter writer, Context2 context, Object obj) {
        // The Object must be a LogLevel, or the cast throws ClassCastException.
        LogLevel logLevel = (LogLevel) obj;
        writer.stringValue(logLevel.code);
    }

    @Override
    public Object read(JsonReader jsonReader, Context2 context) {
        short key = (short) (KeySource.get() ^ 0xffffb082);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int decoded = codec.decode(c);
            short mask = ShortTable.values[index % ShortTable.values.length];
            // Each code point gets ((2 × key + position) XOR a ShortTable mask cycled by position)
            // added to it.
            chars[index] = codec.encode(((key + key + index) ^ mask) + decoded);
            index++;
        }
        String fieldName = new String(chars, 0, index);
        short salt = (short) (SaltSource.get() ^ 0xffffc574);
        short offset = (short) (SaltSource.get() ^ 0xffffc953);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.next();
            CharCodec codec = CharCodec.of(c);
            // The second string is shifted by salt plus position plus offset.
            chars2[index2] = codec.encode(salt + index2 + codec.decode(c) + offset);
            index2++;
        }
        String checkedName = ComposeUtils.getCheckedName(jsonReader, fieldName, context, new String(chars2, 0, index2));
        LogLevel logLevel;
        // Scanned in declaration order, so with duplicate codes the first constant wins.
        LogLevel[] values = LogLevel.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                logLevel = null;
                break;
            }
            LogLevel logLevel2 = values[i];
            String code = logLevel2.code;
            if (Checks.areEqual(code, checkedName)) {
                logLevel = logLevel2;
                break;
            }
            i++;
        }
        LogLevel logLevel3 = logLevel;
        // Text that matches no code falls back to LogLevel.DEFAULT rather than null or an
        // exception.
        return logLevel3 == null ? LogLevel.DEFAULT : logLevel3;
    }
}
