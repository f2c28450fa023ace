/*
 * Converts StatusCode constants to and from JSON strings. write emits the value field. read
 * obtains one name from SignatureUtils and builds another by shifting characters, then resolves a
 * key through ComposeUtils.getCheckedName. It returns the StatusCode whose value equals that key,
 * or StatusCode.DEFAULT.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.StatusCode;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class StatusCodeCodec implements Codec {
    public static final StatusCodeCodec instance = new StatusCodeCodec();

    @Override
    public void write(JsonWriter jw, Context2 ctx, Object value) {
        StatusCode sc = (StatusCode) value;
        jw.stringValue(sc.value);
    }

    @Override
    public Object read(JsonReader jr, Context2 ctx) {
        // Here the SignatureUtils string is the second argument to getCheckedName, and the loop
        // result below is the fourth.
        String k2 = SignatureUtils.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xfffff72d));
        // decode the embedded string
        short base = (short)(SeedProvider.getSeedInt() ^ 0x4f88);
        short offset = (short)(SeedProvider.getSeedInt() ^ 0x1159);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code rises by base, offset and the index together: with base 2 and offset 5,
            // position 3 rises by 10.
            chars[n] = codec.fromCode(base + n + codec.toCode(ch) + offset);
            n++;
        }
        String key = ComposeUtils.getCheckedName(jr, k2, ctx, new String(chars, 0, n));
        StatusCode[] vals = StatusCode.values();
        for (StatusCode sc : vals) {
            // Objects.equals keeps a null key or null value from throwing, and the first equal
            // constant is returned.
            if (Objects.equals(sc.value, key)) return sc;
        }
        // Falling back to DEFAULT means an unknown status never fails the read.
        return StatusCode.DEFAULT;
    }
}
