/*
 * Converts a Flag to and from a JSON object with one boolean field. write builds the name with a
 * positional character shift keyed from KeySeed, then writes the boolean. read consumes values
 * while incoming names match the single fieldNames entry, keeping the last value, and then builds
 * a Flag.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.Flag;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeed;
import json.JsonReader;
import json.JsonWriter;

public final class FlagResultAdapter implements Codec {

    public static final FlagResultAdapter INSTANCE = new FlagResultAdapter();

    /**
     * A one-entry list, so index 0 is the only match read accepts.
     */
    public static final List fieldNames = Lists.listOf("");

    @Override
    public final void write(JsonWriter w, Context2 ctx, Object value) {
        Flag flag = (Flag) value;
        // The field name is decoded from its obfuscated form.
        short key = (short) (KeySeed.value() ^ -9156);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
            n++;
        }
        // The filled slots are read as code points.
        w.name(new String(codes, 0, n));
        Defaults.BOOLEAN.write(w, ctx, flag.enabled);
    }

    @Override
    public final Object read(JsonReader r, Context2 ctx) {
        Boolean enabled = null;
        // Any result other than 0 ends the loop, and a repeated name overwrites the earlier value.
        while (r.selectName(fieldNames) == 0) {
            enabled = Defaults.BOOLEAN.read(r, ctx);
        }
        // enabled stays null if the name never matched.
        return new Flag(enabled);
    }
}
