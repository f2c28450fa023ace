/*
 * Writes a TokenInfo as four named JSON entries. The name, value and path fields go through the
 * shared Defaults.header writer, and the scope header's value is written as a plain string. Each
 * entry name is computed at call time and written just before its value, so the name-then-value
 * order of the calls matters. read never yields an object: it assembles a key, a name and a
 * message and throws what ComposeUtils.readError returns.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.model27.TokenInfo;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeyedStrings;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.state.Header;
import json.JsonReader;
import json.JsonWriter;

public final class MessageCodec2 implements Codec {
    public static final MessageCodec2 instance = new MessageCodec2();

    @Override
    public void write(JsonWriter jw, Context2 ctx, Object value) {
        TokenInfo ti = (TokenInfo) value;
        // The scope header is fetched once, but only its value field is used, as the third entry.
        app.model27.Header h = ti.scope;

        jw.name(KeyedStrings.decodeString("", (short)(RandomSource2.nextInt() ^ 0xffff8ab3), (short)(RandomSource2.nextInt() ^ 0xffffd729)));

        // One Header writer from Defaults serves the name, value and path entries alike.
        Header sh = Defaults.header;

        sh.write(jw, ctx, ti.name);

        // decode the embedded string
        short base = (short)(SeedProvider.getSeedInt() ^ 0x31c1);
        short step = (short)(SeedProvider.getSeedInt() ^ 0x4eda);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.keys[n % ShortTable.keys.length];
            // mix is twice base plus step per position: with base 5 and step 2, position 3 gives 5
            // + 5 + 6 = 16. That sum is XORed with the position's mask and then added to the code.
            int mix = base + base + n * step;
            chars[n] = codec.fromCode((mix ^ mask) + codec.toCode(ch));
            n++;
        }
        // The name is written only after the loop has filled the whole string, and its value
        // follows immediately.
        jw.name(new String(chars, 0, n));
        sh.write(jw, ctx, ti.value);

        // The third entry's value bypasses the header writer and goes out as a raw string.
        jw.name(AppBootstrap.decodeShiftedString("", (short)(SeedSourceF.getSeed() ^ 0xffffcad7)));
        jw.stringValue(h.value);

        // decode the embedded string
        short shift = (short)(RandomSource.nextInt2() ^ 0xffffbf8c);
        short offset = (short)(RandomSource.nextInt2() ^ 0xffffc9e6);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code drops by shift plus the index, then by offset: with shift 4 and offset 1,
            // position 2 drops by 7.
            chars2[n2] = codec.fromCode(codec.toCode(ch) - (shift + n2) - offset);
            n2++;
        }
        jw.name(new String(chars2, 0, n2));
        sh.write(jw, ctx, ti.path);
    }

    @Override
    public Object read(JsonReader jr, Context2 ctx) {
        String key = CheckUtils.decodeWithKey("", (short)(SeedSourceF.getSeed() ^ 0xffffe0cc));
        String name = ReflectiveUtils.decodeString("", (short)(SeedSourceF.getSeed() ^ 0xffffc0c7));
        // decode the embedded string
        short seed = (short)(SeedProvider.getSeedInt() ^ 0x1607);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code rises by the seed XORed with the index: with seed 8, position 3 adds 11.
            chars[n] = codec.fromCode((seed ^ n) + codec.toCode(ch));
            n++;
        }
        // The result is thrown rather than returned, so every call to read ends in an exception.
        throw ComposeUtils.readError(jr, key, ctx, name, new String(chars, 0, n));
    }
}
