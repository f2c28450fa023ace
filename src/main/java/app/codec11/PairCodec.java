/*
 * Writes a Tag2 as two named members, group and then code, and refuses to read one. write
 * validates the writer, the context and the tag with three strings rebuilt at runtime. It then
 * builds each member name, writes it, and hands the matching field to Defaults.header. read builds
 * a scope name and a field name, then throws the exception returned by
 * ComposeUtils.checkedStateException, so it never produces a Tag2. The class holds no state, so
 * the single INSTANCE can be shared.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.util3.Objects2;
import app.model27.Tag2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import json.JsonReader;
import json.JsonWriter;

public final class PairCodec implements Codec {
    public static final PairCodec INSTANCE = new PairCodec();

    @Override
    public void write(JsonWriter jsonwriter, Context2 context2, Object obj) {
        // The cast throws ClassCastException for a non-Tag2 argument before any write happens.
        Tag2 tag2 = (Tag2) obj;
        // Strings are rebuilt from masked character codes at runtime
        int seed = SeedSourceD.seed();
        // The key comes from a fresh SeedSourceD seed, mixed bitwise with fixed masks and cut to
        // 16 bits.
        short key = (short) ((seed | 0xffff832c) & (~seed | ~-31956));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // The shift is 2*key + index: with key 3, the index-4 character is raised by 10.
            codes[length] = codec.charOf(key + key + length + code);
            length++;
        }
        Objects2.validate(jsonwriter, new String(codes, 0, length));
        // The key and step are both drawn from SlotStore, one seed read each, so they differ
        // between the two values.
        key = (short) (SlotStore.seed() ^ 0xffffa35f);
        seed = SlotStore.seed();
        short step = (short) ((seed | 0xffffe5a9) & (~seed | ~-6743));
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // The amount subtracted is (index * step) XOR key, so the first character, with index
            // 0, is shifted by key alone.
            codes[length] = codec.charOf(code - ((length * step) ^ key));
            length++;
        }
        Objects2.validate(context2, new String(codes, 0, length));
        key = (short) (RandomSource.seed() ^ 0xffffaefa);
        seed = RandomSource.seed();
        // Here the message comes from AppBootstrap.decodeWithKeys, which takes two keys instead of
        // one.
        Objects2.validate(tag2, AppBootstrap.decodeWithKeys("", key, (short) (~-24327 & seed | ~seed & ~0x5f06)));
        seed = RandomSource.seed();
        key = (short) ((seed | 0xffff9c55) & (~seed | ~-25515));
        // The step is reassigned here because the earlier step belonged to the context message.
        step = (short) (RandomSource.seed() ^ 0xffff83c4);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            codes[length] = codec.charOf(((length * step) ^ key) + code);
            length++;
        }
        // Each name is written immediately before its value, which keeps the group member paired
        // with its own name.
        jsonwriter.name(new String(codes, 0, length));
        // Defaults.header serializes both tag2.group and tag2.code, so both fields go through the
        // same codec.
        Defaults.header.write(jsonwriter, context2, tag2.group);
        seed = SeedSourceD.seed();
        key = (short) ((seed | 0xffffc55a) & (~seed | ~-15014));
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // The shift is 3*key + index: with key 2, the index-1 character is raised by 7.
            codes[length] = codec.charOf(key + key + key + length + code);
            length++;
        }
        jsonwriter.name(new String(codes, 0, length));
        // The code member is written after group, so the output keeps group first and code second.
        Defaults.header.write(jsonwriter, context2, tag2.code);
    }

    @Override
    public Object read(JsonReader jsonreader, Context2 context2) {
        int seed = PcgRandom.seed();
        short key = (short) (~-24488 & seed | ~seed & ~0x5fa7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // The shift is (2*key + index) XOR the cycling table mask, added to each code.
            codes[length] = codec.charOf(((key + key + length) ^ mask) + code);
            length++;
        }
        String scopeName = new String(codes, 0, length);
        seed = SeedProvider.seed();
        key = (short) ((seed | 0x6ba7) & (~seed | ~27559));
        seed = SeedProvider.seed();
        // The offset comes from its own seed read, so it does not simply repeat the key.
        short offset = (short) ((seed | 0x1530) & (~seed | ~5424));
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Both the running key and the fixed offset are added: with key 1, offset 2 and index
            // 3, the code rises by 6.
            codes[length] = codec.charOf(key + length + codec.codeOf(ch) + offset);
            length++;
        }
        String fieldName = new String(codes, 0, length);
        seed = SeedProvider.seed();
        // read always ends in this throw; no Tag2 is ever constructed here.
        throw ComposeUtils.checkedStateException(jsonreader, scopeName, context2, fieldName,
                NetProbe.decode("", (short) (~26140 & seed | ~seed & 0x661c)));
    }
}
