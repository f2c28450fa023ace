/*
 * Maps FrameKind constants to and from JSON strings. write emits the value field. read shifts each
 * character of an embedded string to form a name, resolves a key through
 * ComposeUtils.getCheckedName, and matches that key against every constant's value, returning
 * FrameKind.DEFAULT when none matches.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.FrameKind;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class FrameKindCodec implements Codec {
    public static final FrameKindCodec instance = new FrameKindCodec();

    @Override
    public void write(JsonWriter jw, Context2 ctx, Object value) {
        // A value of another type throws ClassCastException here, and a null value fails at the
        // field read.
        FrameKind fk = (FrameKind) value;
        jw.stringValue(fk.value);
    }

    @Override
    public Object read(JsonReader jr, Context2 ctx) {
        // decode the embedded string
        short seed = (short)(SeedSourceF.getSeed() ^ 0xffffbfaa);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code rises by twice the seed plus its index: with seed 3, position 2 moves up
            // by 8.
            chars[n] = codec.fromCode(seed + seed + n + codec.toCode(ch));
            n++;
        }
        // n counts the characters produced, so only the filled part of the array becomes the
        // string.
        String k2 = new String(chars, 0, n);
        String key = ComposeUtils.getCheckedName(
            jr,
            k2,
            ctx,
            IntegrityChecker.decodeString("", (short)(SeedProvider.getSeedInt() ^ 0x5c53), (short)(SeedProvider.getSeedInt() ^ 0x458d))
        );
        FrameKind[] vals = FrameKind.values();
        // The constants are scanned in declaration order, so the first constant with an equal
        // value wins.
        for (FrameKind fk : vals) {
            if (Objects.equals(fk.value, key)) return fk;
        }
        return FrameKind.DEFAULT;
    }
}
