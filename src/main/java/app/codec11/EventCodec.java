/*
 * Writes a KeyedRecord as JSON members in a fixed order. source comes first if it holds a
 * ConstantValue, then name and label through Defaults.HEADER, then base if it holds a
 * ConstantValue, encoded through a wrapped ItemCodec. Each member name is decoded at run time from
 * stored text and seed-source values. read only decodes strings for an error and always throws, so
 * this codec cannot parse records back.
 */
package app.codec11;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.model27.KeyedRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Labels;
import app.reflect2.Phrases;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.Symbols;
import app.reflect2.Tokens;
import app.reflect2.Words;
import com.launchdarkly.sdk.android.o0_2;
import json.JsonReader;
import json.JsonWriter;

public final class EventCodec implements Codec {

    public static final EventCodec INSTANCE = new EventCodec();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        KeyedRecord keyedRecord = (KeyedRecord) value;

        o0_2 source = keyedRecord.source;
        if (source instanceof ConstantValue) {
            short start = (short) (RandomSource.nextValue() ^ 0xffffe527);
            int seed = RandomSource.nextValue();
            short step = (short) (~-29023 & seed | ~seed & ~0x715e);
            // field names are stored encoded and decoded character by character
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
                // Subtracts the table mask XOR a linear term: with start 2, step 3 and mask 4 at
                // index 1, code 30 becomes 30 - (4 ^ 5) = 29.
                codes[index] = codec.charOf(code - (mask ^ (index * step + start)));
                index++;
            }
            writer.name(new String(codes, 0, index));
            Defaults.adapt(Defaults.DEFAULT).write(writer, context, (ConstantValue) source);
        }

        int nameSeed = RandomSource2.nextValue();
        int nameSeed2 = RandomSource2.nextValue();
        // Both keys use the agree-bits pattern, each from its own RandomSource2 draw, and are
        // passed to the keyed decoder.
        writer.name(Tokens.decodeKeyed("", (short) ((nameSeed | 0xffffd6b2) & (~nameSeed | ~-10574)),
                (short) (~-29397 & nameSeed2 | ~nameSeed2 & ~0x72d4)));
        // Unlike source and base, name and label have no guard, so they are always emitted under
        // their keys.
        Defaults.HEADER.write(writer, context, keyedRecord.name);

        int labelSeed = RandomSource2.nextValue();
        short labelKey = (short) ((labelSeed | 0xffff92de) & (~labelSeed | ~-27938));
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds three times the key plus the position: with key 2, code 10 at index 1 yields 10
            // + 6 + 1 = 17.
            labelCodes[labelIndex] = codec.charOf(labelKey + labelKey + labelKey + labelIndex + codec.codeOf(ch));
            labelIndex++;
        }
        writer.name(new String(labelCodes, 0, labelIndex));
        Defaults.HEADER.write(writer, context, keyedRecord.label);

        o0_2 base = keyedRecord.base;
        if (base instanceof ConstantValue) {
            writer.name(Symbols.decode("", (short) (SlotStore.nextValue() ^ 0xffff9157)));
            // The wrap layer lets ItemCodec encode base before the adapter writes it.
            Defaults.adapt(Defaults.wrap(ItemCodec.INSTANCE)).write(writer, context, (ConstantValue) base);
        }
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        int seed = SeedSourceD.nextValue();
        int seed2 = SeedSourceD.nextValue();
        String name = Words.decodeKeyed("", (short) ((seed | 0xffffa171) & (~seed | ~-24207)),
                (short) (~-18991 & seed2 | ~seed2 & ~0x4a2e));
        int seed3 = SeedProvider.nextValue();
        // Always throws, passing the decoded type name, field name and message along with the
        // reader and context.
        throw ComposeUtils.checkedStateException(reader, name, context,
                Labels.decode("", (short) ((seed3 | 0xffffb003) & (~seed3 | ~-20477))),
                Phrases.decode("", (short) (RandomSource2.nextValue() ^ 0xffffe029)));
    }
}
