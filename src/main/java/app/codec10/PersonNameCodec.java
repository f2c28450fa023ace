/*
 * Maps a NamePair to a JSON object with two text fields and back. write runs checks on writer,
 * context and the pair. It then writes the first name and value, then the second, using the shared
 * Defaults.text adapter for both values. read checks reader and context, then loops over names
 * matched against FIELD_NAMES: slot 0 fills the first string and slot 1 the second. Neither field
 * is required, so a missing one leaves null in the returned pair.
 */
package app.codec10;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.coroutine.Lists;
import app.model26.NamePair;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class PersonNameCodec implements Codec {
    public static final PersonNameCodec INSTANCE = new PersonNameCodec();

    /**
     * The position decides the case in read: index 0 is the first string and index 1 the second.
     */
    public static final List FIELD_NAMES = Lists.asList(new String[] { "", "" });

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        NamePair pair = (NamePair) value;

        // Inline string decoding; additions are spelled out as xor/carry loops.
        int writerSeed = SeedSourceD.nextInt();
        // ~-8801 and 0x2260 are the same bits, so this is ~(seed ^ 0x2260), cut to 16 bits.
        short writerKey = (short) (~-8801 & writerSeed | ~writerSeed & ~0x2260);
        int[] writerCodes = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerIndex = 0;
        while (writerCursor.hasNext()) {
            int ch = writerCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // The loop adds writerIndex to writerKey, and the code is decoded minus that result.
            // At position 3 with key k, the loop subtracts k + 3.
            int sum = writerKey;
            int carry = writerIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            writerCodes[writerIndex] = codec.encode(decoded - sum);
            writerIndex++;
        }
        Objects2.verify(writer, new String(writerCodes, 0, writerIndex));

        short contextKey = (short) (RandomSource2.nextInt() ^ 0xffffe5fd);
        short contextShift = (short) (RandomSource2.nextInt() ^ 0xffffa9fe);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextIndex = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (k & i) + (k | i) equals k + i. Each code is therefore the decoded value minus the
            // key, minus the position, minus contextShift.
            contextCodes[contextIndex] = codec.encode(
                    codec.decode(ch) - ((contextKey & contextIndex) + (contextKey | contextIndex)) - contextShift);
            int step = 1;
            while (step != 0) {
                int next = contextIndex ^ step;
                step = (contextIndex & step) << 1;
                contextIndex = next;
            }
        }
        Objects2.verify(context, new String(contextCodes, 0, contextIndex));

        int valueSeed = SlotStore.getIntHashSeed();
        short valueKey = (short) ((valueSeed | 0xfffff425) & (~valueSeed | ~-3035));
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // The loop doubles valueKey, and the next line adds valueKey again plus the index.
            // Each code is the decoded value minus three times the key minus the position.
            int sum = valueKey;
            int carry = valueKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            valueCodes[valueIndex] = codec.encode(decoded - ((sum & valueKey) + (sum | valueKey) + valueIndex));
            valueIndex++;
        }
        Objects2.verify(pair, new String(valueCodes, 0, valueIndex));

        short firstKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffd2ee);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstIndex = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // ~i & k | ~k & i is i ^ k, so the amount subtracted is the position xored with the
            // key, not added to it.
            firstCodes[firstIndex] = codec.encode(codec.decode(ch) - (~firstIndex & firstKey | ~firstKey & firstIndex));
            int step = 1;
            while (step != 0) {
                int next = firstIndex ^ step;
                step = (firstIndex & step) << 1;
                firstIndex = next;
            }
        }
        writer.name(new String(firstCodes, 0, firstIndex));

        // Both values go through the same text adapter, and read also uses Defaults.text for both
        // slots.
        DoubleCodec text = Defaults.text;
        text.write(writer, context, pair.first);
        int secondSeed = RandomSource.nextInt2();
        // ~-9249 equals 0x2420, so the key is ~(seed ^ 0x2420), cut to 16 bits.
        writer.name(NetProbe.decodeText("", (short) (~-9249 & secondSeed | ~secondSeed & ~0x2420)));
        text.write(writer, context, pair.second);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        int readerSeed = PcgRandom.getInt();
        short readerKey = (short) ((readerSeed | 0xffffe45b) & (~readerSeed | ~-7077));
        int[] readerCodes = new int["".length()];
        CharCursor readerCursor = new CharCursor("");
        int readerIndex = 0;
        while (readerCursor.hasNext()) {
            int ch = readerCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // offset is the key plus the position. (a & b) + (a | b) then adds offset to decoded.
            int offset = readerKey + readerIndex;
            readerCodes[readerIndex] = codec.encode((offset & decoded) + (offset | decoded));
            readerIndex = (readerIndex & 1) + (readerIndex | 1);
        }
        Objects2.verify(reader, new String(readerCodes, 0, readerIndex));

        short contextKey = (short) (RandomSource2.nextInt() ^ 0xfffff545);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextIndex = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            contextCodes[contextIndex] = codec.encode(
                    (contextKey & contextKey) + (contextKey | contextKey) + contextIndex + codec.decode(ch));
            contextIndex++;
        }
        Objects2.verify(context, new String(contextCodes, 0, contextIndex));

        String value = null;
        String obj = null;

        boolean kind = true;
        // Each matched name reads one string. A later duplicate replaces the earlier one, and an
        // unmatched result ends the loop.
        while (kind) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    value = (String) Defaults.text.read(reader, context);
                    break;

                case 1:
                    obj = (String) Defaults.text.read(reader, context);
                    break;

                default:
                    kind = false;
                    break;
            }
        }

        // value holds the first string and obj the second, in the order that write emits them.
        return new NamePair(value, obj);
    }

}
