/*
 * Converts ErrorCode2 constants to and from JSON strings. write emits the constant's value field.
 * read builds a name and passes it to ComposeUtils.getCheckedName, then returns the first constant
 * whose value equals the returned key, or ErrorCode2.DEFAULT when none matches.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.ErrorCode2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class ErrorCodeCodec implements Codec {
    /**
     * The class has no fields of its own, so this one shared instance can serve every caller.
     */
    public static final ErrorCodeCodec instance = new ErrorCodeCodec();

    @Override
    public void write(JsonWriter jw, Context2 ctx, Object value) {
        // The cast throws ClassCastException for any other type, and a null value fails at the
        // field access.
        ErrorCode2 ec = (ErrorCode2) value;
        jw.stringValue(ec.value);
    }

    @Override
    public Object read(JsonReader jr, Context2 ctx) {
        // decode the embedded string
        short base = (short)(RandomSource2.nextInt() ^ 0xffffaa34);
        short step = (short)(RandomSource2.nextInt() ^ 0xffffeaad);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Masks cycle through ShortTable.keys by position: with a four-entry table, position 5
            // uses entry 1.
            short mask = ShortTable.keys[n % ShortTable.keys.length];
            // Each character code is lowered by the mask XORed with a term that starts at base and
            // grows by step per position.
            chars[n] = codec.fromCode(codec.toCode(ch) - (mask ^ (n * step + base)));
            n++;
        }
        String k2 = new String(chars, 0, n);
        String key = ComposeUtils.getCheckedName(jr, k2, ctx, CheckUtils.decodeWithKeys("", (short)(SeedSourceF.getSeed() ^ 0xffffc70d), (short)(SeedSourceF.getSeed() ^ 0xffffdc87)));
        ErrorCode2[] vals = ErrorCode2.values();
        // Objects.equals tolerates a null key or a null value field, and a key that matches
        // nothing falls through to DEFAULT.
        for (ErrorCode2 ec : vals) {
            if (Objects.equals(ec.value, key)) return ec;
        }
        return ErrorCode2.DEFAULT;
    }
}
