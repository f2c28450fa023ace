/*
 * Converts Mode3 constants to and from JSON strings. write emits the constant's value field. read
 * builds a name by shifting characters, gets a key from ComposeUtils.getCheckedName together with
 * a second string from ProbeUtil, and returns the Mode3 whose value equals that key, or
 * Mode3.DEFAULT.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.Mode3;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class ModeCodec3 implements Codec {
    public static final ModeCodec3 instance = new ModeCodec3();

    @Override
    public void write(JsonWriter jw, Context2 ctx, Object value) {
        // Non-Mode3 input throws ClassCastException, and null input fails when value is read.
        Mode3 md = (Mode3) value;
        jw.stringValue(md.value);
    }

    @Override
    public Object read(JsonReader jr, Context2 ctx) {
        // decode the embedded string
        short seed = (short)(PcgRandom.getInt() ^ 0xffffdded);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code drops by twice the seed plus the index: with seed 10, position 1 drops by
            // 21.
            chars[n] = codec.fromCode(codec.toCode(ch) - (seed + seed + n));
            n++;
        }
        String k2 = new String(chars, 0, n);
        // Constants are compared against the key returned here; k2 and the ProbeUtil string are
        // only its inputs.
        String key = ComposeUtils.getCheckedName(jr, k2, ctx, ProbeUtil.decodeString("", (short)(RandomSource.nextInt2() ^ 0xffffb1ad)));
        Mode3[] vals = Mode3.values();
        for (Mode3 md : vals) {
            if (Objects.equals(md.value, key)) return md;
        }
        // An unmatched or absent key yields DEFAULT instead of an error.
        return Mode3.DEFAULT;
    }
}
