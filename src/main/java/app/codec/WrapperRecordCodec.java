/*
 * Converts NestedValue values to and from a JSON object with one member holding an ItemList2,
 * which ItemListCodec handles through a nullable ObjectCodec. Both encode and decode first check
 * their parameters with non-null checks whose labels are built at runtime. Each label comes from a
 * key derived from a seed source and a per-character arithmetic step. encode then writes the
 * single name and the items value. decode reads while the next name matches index 0 and wraps the
 * last items value read, or null if the member is missing.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.ObjectCodec;
import app.coroutine.Lists;
import app.model46.ItemList2;
import app.model46.NestedValue;
import app.reflect2.BiasSource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.LiteralKeeper;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

// Codec for NestedValue records; field keys and parameter names are decoded at runtime.
public final class WrapperRecordCodec implements Codec {

    /**
     * Shared instance; the class has no per-instance state.
     */
    public static final WrapperRecordCodec INSTANCE = new WrapperRecordCodec();

    /**
     * The only member name; decode accepts just index 0 from this list.
     */
    public static final List<String> FIELD_NAMES = Lists.singletonList("");

    @Override
    public void encode(JsonWriter jw, Context2 ctx, Object obj) {
        // A non-NestedValue object fails this cast, while null passes it and is caught by the
        // check on r.
        NestedValue r = (NestedValue) obj;
        int writerSeed = SeedProvider.seed();
        Objects2.checkParameterNotNull(jw, LiteralKeeper.decode("", (short) ~(writerSeed ^ 0x9b4)));
        int contextSeed = KeySource.seed();
        short contextKey = (short) ~(contextSeed ^ 0x6d48);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key XOR position from each code; key 12 at position 4 subtracts 8.
            contextCodes[contextLength] = codec.fromCode(codec.toCode(ch) - (contextKey ^ contextLength));
            contextLength++;
        }
        Objects2.checkParameterNotNull(ctx, new String(contextCodes, 0, contextLength));
        short valueKey = (short) (BiasSource.seed() ^ 0xffffff4a);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Adds key XOR position, so this loop reverses the subtraction used for the context
            // label; key 12 at position 4 adds 8.
            valueCodes[valueLength] = codec.fromCode((valueKey ^ valueLength) + code);
            valueLength++;
        }
        Objects2.checkParameterNotNull(r, new String(valueCodes, 0, valueLength));
        int fieldSeed = KeySource.seed();
        short fieldKey = (short) ~(fieldSeed ^ 0xbf);
        int[] fieldCodes = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Adds key plus position; key 5 at position 2 adds 7 to the code.
            fieldCodes[fieldLength] = codec.fromCode(fieldKey + fieldLength + code);
            fieldLength++;
        }
        jw.name(new String(fieldCodes, 0, fieldLength));
        ItemListCodec itemsCodec = ItemListCodec.INSTANCE;
        // The nullable wrapper lets a null items value be written through the same call.
        Defaults.nullable(new ObjectCodec(itemsCodec, false)).write(jw, ctx, r.items);
    }

    @Override
    public Object decode(JsonReader jr, Context2 ctx) {
        int readerSeed = SeedProvider.seed();
        short readerKey = (short) ~(readerSeed ^ 0x22c4);
        int[] readerCodes = new int["".length()];
        CharCursor readerCursor = new CharCursor("");
        int readerLength = 0;
        while (readerCursor.hasNext()) {
            int ch = readerCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Adds twice the key plus position; key 3 at position 2 adds 8.
            readerCodes[readerLength] = codec.fromCode(readerKey + readerKey + readerLength + code);
            readerLength++;
        }
        Objects2.checkParameterNotNull(jr, new String(readerCodes, 0, readerLength));
        int contextKeySeed = BiasSource.seed();
        short contextKey = (short) ~(contextKeySeed ^ 0x1ebc);
        int contextStepSeed = BiasSource.seed();
        short contextStep = (short) ~(contextStepSeed ^ 0x5fee);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Subtracts (position times step) XOR key; position 2, step 4 and key 1 give 8 XOR 1,
            // which is 9.
            contextCodes[contextLength] = codec.fromCode(code - ((contextLength * contextStep) ^ contextKey));
            contextLength++;
        }
        Objects2.checkParameterNotNull(ctx, new String(contextCodes, 0, contextLength));
        ItemList2 items = null;
        // Ends at the first name other than index 0; a repeated member replaces the earlier items
        // value.
        while (jr.selectName(FIELD_NAMES) == 0) {
            ItemListCodec itemsCodec = ItemListCodec.INSTANCE;
            items = (ItemList2) Defaults.nullable(new ObjectCodec(itemsCodec, false)).read(jr, ctx);
        }
        // items is null when the member never appeared in the input.
        return new NestedValue(items);
    }
}
