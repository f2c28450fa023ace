/*
 * Wraps a list of NamePair items in a JSON object with one named field. write checks writer,
 * context and the ValueList, writes the field name, then writes the items through a list adapter
 * built around PersonNameCodec.INSTANCE. read checks reader and context and builds the same
 * adapter chain to read the list back. The result is a ValueList that holds null when the field is
 * absent.
 */
package app.codec10;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model26.ValueList;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class PersonNameListCodec implements Codec {
    public static final PersonNameListCodec INSTANCE = new PersonNameListCodec();

    /**
     * The single entry maps to case 0 in read; every other result stops the loop.
     */
    public static final List FIELD_NAMES = Lists.singletonList("");

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        ValueList obj = (ValueList) value;

        // Inline string decoding; additions are spelled out as xor/carry loops.
        short writerKey = (short) (SeedSourceD.nextInt() ^ 0xffffeb35);
        short writerStep = (short) (SeedSourceD.nextInt() ^ 0xffff80a0);
        int[] writerCodes = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerIndex = 0;
        while (writerCursor.hasNext()) {
            int ch = writerCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // * binds before ^, so the key is xored with index * writerStep and not with the index
            // alone. That value is subtracted from decoded.
            writerCodes[writerIndex] = codec.encode(codec.decode(ch) - (writerIndex * writerStep ^ writerKey));
            writerIndex = (writerIndex & 1) + (writerIndex | 1);
        }
        Objects2.verify(writer, new String(writerCodes, 0, writerIndex));

        int contextSeed = PcgRandom.getInt();
        short contextKey = (short) ((contextSeed | 0xffff9c26) & (~contextSeed | ~-25562));
        int contextSeed2 = PcgRandom.getInt();
        short contextStep = (short) (~-7793 & contextSeed2 | ~contextSeed2 & ~0x1e70);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextIndex = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // The modulo makes positions beyond the table length reuse entries from the start. An
            // empty table would make % throw ArithmeticException.
            short mask = ShortTable.values[contextIndex % ShortTable.values.length];
            int scaled = contextIndex * contextStep;
            // + binds before ^, so mask is xored with (scaled + contextKey), written here as (a &
            // b) + (a | b). The whole result is subtracted from decoded.
            contextCodes[contextIndex] = codec.encode(decoded - (mask ^ (scaled & contextKey) + (scaled | contextKey)));
            int step = 1;
            while (step != 0) {
                int next = contextIndex ^ step;
                step = (contextIndex & step) << 1;
                contextIndex = next;
            }
        }
        Objects2.verify(context, new String(contextCodes, 0, contextIndex));

        int valueSeed = SlotStore.getIntHashSeed();
        short valueKey = (short) (~-30251 & valueSeed | ~valueSeed & ~0x762a);
        short valueStep = (short) (SlotStore.getIntHashSeed() ^ 0xffff8778);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int scaled = valueIndex * valueStep;
            // (a | b) & (~a | ~b) is a ^ b, so the base is position * step xored with the key. The
            // carry loop then adds decoded to that base.
            int sum = (scaled | valueKey) & (~scaled | ~valueKey);
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            valueCodes[valueIndex] = codec.encode(sum);
            int step = 1;
            while (step != 0) {
                int next = valueIndex ^ step;
                step = (valueIndex & step) << 1;
                valueIndex = next;
            }
        }
        Objects2.verify(obj, new String(valueCodes, 0, valueIndex));

        int nameSeed = RandomSource2.nextInt();
        writer.name(FileUtils2.decodeString("", (short) (~-10737 & nameSeed | ~nameSeed & ~0x29f0)));

        // read builds this same list adapter around PersonNameCodec, so each element is written
        // and read by the same codec.
        PersonNameCodec itemCodec = PersonNameCodec.INSTANCE;
        Defaults.wrap(Defaults.listOf(Defaults.wrap(new Options2(itemCodec, false)))).write(writer, context,
                obj.items);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        List key = null;

        int readerSeed = MersenneRandom.nextInt();
        short readerKey = (short) ((readerSeed | 0xffffd99a) & (~readerSeed | ~-9830));
        int[] readerCodes = new int["".length()];
        CharCursor readerCursor = new CharCursor("");
        int readerIndex = 0;
        while (readerCursor.hasNext()) {
            int ch = readerCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.values[readerIndex % ShortTable.values.length];
            // offset is twice the key plus the position. mixed is offset ^ mask, which the next
            // line adds to decoded.
            int offset = (readerKey & readerKey) + (readerKey | readerKey) + readerIndex;
            int mixed = ~offset & mask | ~mask & offset;
            readerCodes[readerIndex] = codec.encode((mixed & decoded) + (mixed | decoded));
            readerIndex = (readerIndex & 1) + (readerIndex | 1);
        }
        Objects2.verify(reader, new String(readerCodes, 0, readerIndex));
        Objects2.verify(context, ArchiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffaab3),
                (short) (MersenneRandom.nextInt() ^ 0xffffef4f)));

        boolean file = true;
        // A matched name reads the whole list in one pass, and any other result ends the loop.
        while (file) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    PersonNameCodec itemCodec = PersonNameCodec.INSTANCE;
                    key = (List) Defaults.wrap(Defaults.listOf(Defaults.wrap(new Options2(itemCodec, false))))
                            .read(reader, context);
                    break;

                default:
                    file = false;
                    break;
            }
        }

        // The list is not checked, so input without the field yields a ValueList holding null.
        return new ValueList(key);
    }

}
