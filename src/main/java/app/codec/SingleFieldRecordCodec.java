/*
 * Converts ListHolderWrapper values to and from a JSON object with one member that holds a
 * ListHolder3. The nested value is delegated to ListHolder3Codec through a nullable ObjectCodec.
 * encode first checks the writer, context and value with labels built at runtime from seed-derived
 * keys, then writes the single name and the nested value. decode reads while the next name matches
 * index 0 and keeps the last value read.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.ObjectCodec;
import app.coroutine.Lists;
import app.model46.ListHolder3;
import app.model46.ListHolderWrapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.LiteralStore;
import app.reflect2.LiteralVault;
import app.reflect2.MaskSource;
import app.reflect2.PadSource;
import app.reflect2.SaltSource;
import app.reflect2.ShortTable;
import app.reflect2.StringStore;
import app.reflect2.TextStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Codec for {@link ListHolderWrapper} records. Field keys and parameter names are decoded at runtime.
 */
public final class SingleFieldRecordCodec implements Codec {

    public static final SingleFieldRecordCodec INSTANCE = new SingleFieldRecordCodec();

    /**
     * Single member name; index 0 is the only match decode accepts.
     */
    public static final List<String> FIELD_NAMES = Lists.singletonList("");

    @Override
    public void encode(JsonWriter writer, Context2 ctx, Object value) {
        // A non-ListHolderWrapper value fails this cast, while null passes it and reaches the
        // check further down.
        ListHolderWrapper tw = (ListHolderWrapper) value;
        int writerSeed = MaskSource.seed();
        Objects2.checkParameterNotNull(writer,
                StringStore.decode("", (short) ~(writerSeed ^ 0x7454), (short) (MaskSource.seed() ^ 0xfffff8c9)));
        int contextKeySeed = KeySource.seed();
        short contextKey = (short) ~(contextKeySeed ^ 0x235e);
        int contextStepSeed = KeySource.seed();
        short contextStep = (short) ~(contextStepSeed ^ 0x5f60);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Adds key XOR (position times step) to each code; key 9, step 2 at position 3 give 9
            // XOR 6, which is 15.
            contextCodes[contextLength] = codec.fromCode((contextKey ^ (contextLength * contextStep)) + code);
            contextLength++;
        }
        Objects2.checkParameterNotNull(ctx, new String(contextCodes, 0, contextLength));
        // The value label uses TextStore with a single key taken from a KeySource seed.
        Objects2.checkParameterNotNull(tw, TextStore.decode("", (short) (KeySource.seed() ^ 0xffffacec)));
        int fieldSeed = MaskSource.seed();
        short fieldKey = (short) ~(fieldSeed ^ 0x748b);
        int[] fieldCodes = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.VALUES[fieldLength % ShortTable.VALUES.length];
            // Adds mask XOR (twice the key plus position) with no step factor; key 5 at position 1
            // gives mask XOR 11.
            fieldCodes[fieldLength] = codec.fromCode((mask ^ (fieldKey + fieldKey + fieldLength)) + code);
            fieldLength++;
        }
        writer.name(new String(fieldCodes, 0, fieldLength));
        ListHolder3Codec holderCodec = ListHolder3Codec.INSTANCE;
        // A null holder is allowed because the codec is wrapped as nullable.
        Defaults.nullable(new ObjectCodec(holderCodec, false)).write(writer, ctx, tw.holder);
    }

    @Override
    public Object decode(JsonReader reader, Context2 ctx) {
        int readerKeySeed = PadSource.seed();
        int readerOffsetSeed = PadSource.seed();
        Objects2.checkParameterNotNull(reader,
                LiteralStore.decode("", (short) ~(readerKeySeed ^ 0x40f0),
                (short) ~(readerOffsetSeed ^ 0x581d)));
        Objects2.checkParameterNotNull(ctx, LiteralVault.unscramble("", (short) (SaltSource.seed() ^ 0x781d)));
        ListHolder3 b = null;
        // Stops at the first name other than index 0; a repeated member overwrites the previous
        // value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            ListHolder3Codec holderCodec = ListHolder3Codec.INSTANCE;
            b = (ListHolder3) Defaults.nullable(new ObjectCodec(holderCodec, false)).read(reader, ctx);
        }
        // b stays null when the member is absent from the input.
        return new ListHolderWrapper(b);
    }
}
