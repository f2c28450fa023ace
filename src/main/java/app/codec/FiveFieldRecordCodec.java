/*
 * Converts Endpoint values to and from JSON objects with five members: scheme, path, query, host
 * and kind. encode first passes the writer, context and value to Objects2.checkParameterNotNull,
 * each with a label text built at runtime from seed-derived keys. It then writes the five members
 * in a fixed order, and each member name is also built at runtime. decode matches incoming names
 * against FIELD_NAMES by index, keeps the last value read for each member, and builds an Endpoint
 * once selectName returns an index outside 0 to 4.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.NullableCodec;
import app.codec3.TargetAdapter;
import app.coroutine.Lists;
import app.model46.Endpoint;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.LiteralVault;
import app.reflect2.MaskSource;
import app.reflect2.OffsetSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.StringVault;
import app.reflect2.TextVault;
import app.settings.Item;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Codec for {@link Endpoint} records. Field keys and parameter names are decoded at runtime.
 */
public final class FiveFieldRecordCodec implements Codec {

    /**
     * Shared instance; the class keeps no per-instance state, so every caller can use this one
     * object.
     */
    public static final FiveFieldRecordCodec INSTANCE = new FiveFieldRecordCodec();

    /**
     * Member names in index order; position i here must match case i in decode's switch, so
     * reordering this list changes which Endpoint field each JSON member fills.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"", "", "", "",
            ""});

    @Override
    public void encode(JsonWriter writer, Context2 ctx, Object value) {
        // A non-Endpoint value fails this cast with ClassCastException, while null passes the cast
        // and reaches the value check further down.
        Endpoint endpoint = (Endpoint) value;
        int writerSeed = KeySource.seed();
        // The key is the complement of the seed XOR a constant, truncated to 16 bits; the offset
        // below comes from a second seed call.
        short writerKey = (short) ~(writerSeed ^ 0x48ad);
        short writerOffset = (short) (KeySource.seed() ^ 0xffffa360);
        // The array is sized to the source text, but only the first writerLength entries are used
        // when the String is built.
        int[] writerCodes = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerLength = 0;
        while (writerCursor.hasNext()) {
            int ch = writerCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Each output code is key plus position plus the input code minus offset, so equal
            // characters at different positions map differently; for example, key 10, position 2,
            // code 100 and offset 3 give 109.
            writerCodes[writerLength] = codec.fromCode(writerKey + writerLength + code - writerOffset);
            writerLength++;
        }
        // The writer is checked first, so a null writer is reported before the context or the
        // value is looked at.
        Objects2.checkParameterNotNull(writer, new String(writerCodes, 0, writerLength));
        short contextKey = (short) (SeedProvider.seed() ^ 0xffffca73);
        int contextSeed = SeedProvider.seed();
        short contextStep = (short) ~(contextSeed ^ 0x60d1);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The mask cycles through ShortTable.VALUES by position modulo the table length, so
            // the table repeats for texts longer than it.
            short mask = ShortTable.VALUES[contextLength % ShortTable.VALUES.length];
            // With key 5, step 3 and position 2, the inner term is 5 + 5 + 2 * 3 = 16, and the
            // output is (mask XOR 16) plus the input code.
            contextCodes[contextLength] = codec.fromCode((mask ^ (contextKey + contextKey + contextLength * contextStep)) + code);
            contextLength++;
        }
        Objects2.checkParameterNotNull(ctx, new String(contextCodes, 0, contextLength));
        int valueSeed = SaltSource.seed();
        short valueKey = (short) (valueSeed ^ 0x5f31);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key plus position from each code; with key 4 at position 1, a code of 50
            // becomes 45.
            valueCodes[valueLength] = codec.fromCode(codec.toCode(ch) - (valueKey + valueLength));
            valueLength++;
        }
        Objects2.checkParameterNotNull(endpoint, new String(valueCodes, 0, valueLength));
        int schemeSeed = SeedProvider.seed();
        writer.name(StringVault.decode("", (short) ~(schemeSeed ^ 0x473f), (short) (SeedProvider.seed() ^ 0xffffe8b4)));
        // Only scheme uses the non-nullable string codec, matching decode, where scheme is the one
        // member checked before construction.
        Defaults.STRING.write(writer, ctx, endpoint.scheme);
        int pathSeed = ShiftSource.seed();
        short pathKey = (short) ~(pathSeed ^ 0x2e1e);
        int[] pathCodes = new int["".length()];
        CharCursor pathCursor = new CharCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int ch = pathCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Subtracts three times the key plus the position; key 2 at position 1 subtracts 7.
            pathCodes[pathLength] = codec.fromCode(code - (pathKey + pathKey + pathKey + pathLength));
            pathLength++;
        }
        writer.name(new String(pathCodes, 0, pathLength));
        // One nullable string codec is reused for path, query and host, so a null in any of them
        // is written rather than rejected.
        NullableCodec nullableString = Defaults.NULLABLE_STRING;
        nullableString.encode(writer, ctx, endpoint.path);
        int querySeed = SeedProvider.seed();
        short queryKey = (short) ~(querySeed ^ 0xd30);
        int[] queryCodes = new int["".length()];
        CharCursor queryCursor = new CharCursor("");
        int queryLength = 0;
        while (queryCursor.hasNext()) {
            int ch = queryCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The subtracted amount is key XOR position, not a sum; key 6 at position 3 subtracts
            // 5.
            queryCodes[queryLength] = codec.fromCode(codec.toCode(ch) - (queryKey ^ queryLength));
            queryLength++;
        }
        writer.name(new String(queryCodes, 0, queryLength));
        nullableString.encode(writer, ctx, endpoint.query);
        int hostSeed = MaskSource.seed();
        writer.name(LiteralVault.decode("", (short) ~(hostSeed ^ 0xda0)));
        nullableString.encode(writer, ctx, endpoint.host);
        short kindKey = (short) (OffsetSource.seed() ^ 0xffffe695);
        int[] kindCodes = new int["".length()];
        CharCursor kindCursor = new CharCursor("");
        int kindLength = 0;
        while (kindCursor.hasNext()) {
            int ch = kindCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Adds key plus position to each code, with no separate offset term.
            kindCodes[kindLength] = codec.fromCode(kindKey + kindLength + code);
            kindLength++;
        }
        writer.name(new String(kindCodes, 0, kindLength));
        // kind goes through TargetAdapter wrapped as nullable, so a null kind is accepted here.
        Defaults.nullable(TargetAdapter.INSTANCE).write(writer, ctx, endpoint.kind);
    }

    @Override
    public Object decode(JsonReader reader, Context2 ctx) {
        int readerSeed = OffsetSource.seed();
        short readerKey = (short) ~(readerSeed ^ 0x6bdf);
        int[] readerCodes = new int["".length()];
        CharCursor readerCursor = new CharCursor("");
        int readerLength = 0;
        while (readerCursor.hasNext()) {
            int ch = readerCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Adds twice the key plus the position to each code; key 3 at position 1 adds 7.
            readerCodes[readerLength] = codec.fromCode(readerKey + readerKey + readerLength + code);
            readerLength++;
        }
        Objects2.checkParameterNotNull(reader, new String(readerCodes, 0, readerLength));
        short contextKey = (short) (SaltSource.seed() ^ 0x7f95);
        int contextSeed = SaltSource.seed();
        // The context label comes from TextVault using two keys, both derived from SaltSource
        // seeds.
        Objects2.checkParameterNotNull(ctx,
                TextVault.decode("", contextKey,
                (short) (contextSeed ^ 0x1dda)));
        // Each member starts as null, so a member missing from the input stays null in the result.
        String scheme = null;
        String path = null;
        String query = null;
        String host = null;
        Item kind = null;
        // Reading continues until selectName yields an index with no case; a member seen twice
        // overwrites its earlier value.
        while (true) {
            int idx = reader.selectName(FIELD_NAMES);
            switch (idx) {
                case 0:
                    scheme = (String) Defaults.STRING.read(reader, ctx);
                    break;
                case 1:
                    path = (String) Defaults.NULLABLE_STRING.read(reader, ctx);
                    break;
                case 2:
                    query = (String) Defaults.NULLABLE_STRING.read(reader, ctx);
                    break;
                case 3:
                    host = (String) Defaults.NULLABLE_STRING.read(reader, ctx);
                    break;
                case 4:
                    kind = (Item) Defaults.nullable(TargetAdapter.INSTANCE).read(reader, ctx);
                    break;
                default:
                    // Only scheme goes through this check; path, query, host and kind may reach
                    // the constructor as null.
                    Objects2.checkNotNull(scheme);
                    return new Endpoint(scheme, path, query, host, kind);
            }
        }
    }
}
