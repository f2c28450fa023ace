/*
 * Converts DelegateWrapper values to and from a JSON object with one member that holds a Holder.
 * The nested Holder is handed to HolderCodec through an ObjectCodec wrapped as nullable. encode
 * checks the writer, context and value with labels built at runtime from seed-derived keys, then
 * writes the single name and the holder. decode keeps reading while the next name matches index 0
 * and wraps the last holder read, or null if none was present.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.ObjectCodec;
import app.coroutine.Lists;
import app.model46.DelegateWrapper;
import app.model46.Holder;
import app.reflect2.BiasSource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.OffsetSource;
import app.reflect2.PadSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.StringKeeper;
import app.reflect2.StringStore;
import app.reflect2.StringVault;
import app.reflect2.TextKeeper;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Codec for {@link DelegateWrapper} records. Field keys and parameter names are decoded at runtime.
 */
public final class ListHolderCodec implements Codec {

    /**
     * Shared instance; the class keeps no per-instance state.
     */
    public static final ListHolderCodec INSTANCE = new ListHolderCodec();

    /**
     * The single member name; decode treats only index 0 of this list as a match.
     */
    public static final List<String> FIELD_NAMES = Lists.singletonList("");

    @Override
    public void encode(JsonWriter writer, Context2 ctx, Object value) {
        // A non-DelegateWrapper value fails this cast, while null passes it and is caught by the
        // value check.
        DelegateWrapper lw = (DelegateWrapper) value;
        int writerSeed = BiasSource.seed();
        Objects2.checkParameterNotNull(writer, StringKeeper.decode("", (short) ~(writerSeed ^ 0x5639)));
        int contextKeySeed = ShiftSource.seed();
        int contextOffsetSeed = ShiftSource.seed();
        Objects2.checkParameterNotNull(ctx,
                TextKeeper.decode("", (short) ~(contextKeySeed ^ 0x5c6d),
                (short) ~(contextOffsetSeed ^ 0x679c)));
        short valueKey = (short) (OffsetSource.seed() ^ 0xffffda14);
        int valueSeed = OffsetSource.seed();
        short valueOffset = (short) ~(valueSeed ^ 0x3e5);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Each output code is key plus position plus input code minus offset; key 7, position
            // 1, code 40 and offset 2 give 46.
            valueCodes[valueLength] = codec.fromCode(valueKey + valueLength + code - valueOffset);
            valueLength++;
        }
        Objects2.checkParameterNotNull(lw, new String(valueCodes, 0, valueLength));
        short fieldKey = (short) (SeedProvider.seed() ^ 0xffffc9e4);
        int fieldSeed = SeedProvider.seed();
        short fieldStep = (short) ~(fieldSeed ^ 0x7296);
        int[] fieldCodes = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The mask index wraps around with the modulo, so positions past the table length
            // reuse earlier masks.
            short mask = ShortTable.VALUES[fieldLength % ShortTable.VALUES.length];
            // With key 4, step 2 and position 3, the inner term is 4 + 4 + 6 = 14, and the output
            // is (mask XOR 14) plus the code.
            fieldCodes[fieldLength] = codec.fromCode((mask ^ (fieldKey + fieldKey + fieldLength * fieldStep)) + code);
            fieldLength++;
        }
        writer.name(new String(fieldCodes, 0, fieldLength));
        HolderCodec holderCodec = HolderCodec.INSTANCE;
        // Wrapping in Defaults.nullable lets a null holder be written through the same call as a
        // present one.
        Defaults.nullable(new ObjectCodec(holderCodec, false)).write(writer, ctx, lw.holder);
    }

    @Override
    public Object decode(JsonReader reader, Context2 ctx) {
        int readerSeed = BiasSource.seed();
        Objects2.checkParameterNotNull(reader, StringStore.unscramble("", (short) ~(readerSeed ^ 0x532b)));
        short contextKey = (short) (PadSource.seed() ^ 0xffffffa2);
        int contextSeed = PadSource.seed();
        Objects2.checkParameterNotNull(ctx,
                StringVault.decode("", contextKey,
                (short) ~(contextSeed ^ 0x5bdb)));
        Holder holder = null;
        // The loop ends at the first name that does not match index 0; a repeated member replaces
        // the previous holder.
        while (reader.selectName(FIELD_NAMES) == 0) {
            HolderCodec holderCodec = HolderCodec.INSTANCE;
            holder = (Holder) Defaults.nullable(new ObjectCodec(holderCodec, false)).read(reader, ctx);
        }
        // The result holds null when the member never appeared in the input.
        return new DelegateWrapper(holder);
    }
}
