/*
 * Serializes a Kind as its string value and reads it back by matching a name against the value of
 * each Kind constant. write first passes the writer, the context and the value to
 * Objects2.validate, each with a message string built at runtime from seed-derived keys, and only
 * then emits kind.value. read builds a scope name, hands it with the reader, the context and a
 * second string to ComposeUtils.getCheckedName, then scans Kind.values(). The class keeps no
 * fields, so the single INSTANCE can serve every call.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.util3.Objects2;
import app.model27.Kind;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import json.JsonReader;
import json.JsonWriter;

public final class KindCodec2 implements Codec {
    public static final KindCodec2 INSTANCE = new KindCodec2();

    @Override
    public void write(JsonWriter jsonwriter, Context2 context2, Object obj) {
        // The cast throws ClassCastException for anything that is not a Kind, before any
        // validation runs.
        Kind kind = (Kind) obj;
        // The seed is read fresh on every call and then combined bitwise with fixed masks; the
        // short cast keeps only the low 16 bits of each key.
        int seed = RandomSource.seed();
        Objects2.validate(jsonwriter,
                AppBootstrap.decodeWithKeys("", (short) ((seed | 0xffffc4ed) & (~seed | ~-15123)),
                (short) (RandomSource.seed() ^ 0xffffae49)));
        Objects2.validate(context2,
                CheckUtils.decodeWithKeys("", (short) (SeedProvider.seed() ^ 0x2720),
                (short) (SeedProvider.seed() ^ 0x1d77)));
        seed = SeedSourceF.seed();
        // The kind is validated before kind.value is read at the next line, so the check always
        // runs ahead of the write.
        Objects2.validate(kind, ArchiveUtils.decode("", (short) (~-4125 & seed | ~seed & ~0x101c)));
        jsonwriter.stringValue(kind.value);
    }

    @Override
    public Object read(JsonReader jsonreader, Context2 context2) {
        // Strings are rebuilt from masked character codes at runtime
        int seed = PcgRandom.seed();
        short key = (short) (~-10113 & seed | ~seed & ~0x2780);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // The mask cycles through ShortTable.VALUES by index: an index equal to the table
            // length wraps back to entry 0.
            short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
            int shift = mask ^ (key + key + length);
            // Each output code is the input code plus mask XOR (2*key + index), mapped back
            // through the CharCodec chosen for that input character.
            codes[length] = codec.charOf(shift + code);
            length++;
        }
        // Only the first length slots are used, so the String covers exactly the characters the
        // loop filled.
        String scopeName = new String(codes, 0, length);
        int seed1 = SeedProvider.seed();
        int seed2 = SeedProvider.seed();
        String name = ComposeUtils.getCheckedName(jsonreader, scopeName, context2,
                FileUtils2.decodeWithKeys("", (short) ((seed1 | 0x1393) & (~seed1 | ~5011)),
                (short) (~31091 & seed2 | ~seed2 & 0x7973)));
        Kind kind = null;
        // The first constant whose value matches wins and the break stops the scan, so duplicate
        // values resolve to the constant declared earlier.
        for (Kind kind2 : Kind.values()) {
            if (Objects2.matches(kind2.value, name)) {
                kind = kind2;
                break;
            }
        }
        // A name that matches no constant yields UNKNOWN, so read never returns null.
        if (kind == null) {
            kind = Kind.UNKNOWN;
        }
        return kind;
    }
}
