/*
 * Maps ModeInfo constants to and from their wireName JSON strings. write builds three null-check
 * messages with keyed per-character transforms, checks the writer, context and ModeInfo, and
 * writes wireName as a string. read gets a name from ComposeUtils.getCheckedName, passing a text
 * built locally and a second one from ReflectiveUtils. It then returns the first ModeInfo whose
 * wireName equals that name, or ModeInfo.DEFAULT when none does.
 */
package app.adapter;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import json.JsonReader;
import json.JsonWriter;
import app.util3.Objects2;
import wrapper.ModeInfo;

public final class ModeAdapter implements Codec {

    public static final ModeAdapter INSTANCE = new ModeAdapter();

    @Override // api.Codec
    public final void write(JsonWriter jsonWriter, Context2 context, Object obj) {
        // The cast comes before the null checks, so an argument of the wrong type fails with
        // ClassCastException before any message is built.
        ModeInfo modeInfo = (ModeInfo) obj;
        int writerSeed = MersenneRandom.nextInt();
        short writerKey = (short) (~-6179 & writerSeed | ~writerSeed & ~0x1822);
        short writerStep = (short) (MersenneRandom.nextInt() ^ 0xffff92a3);
        int[] writerCodes = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerIndex = 0;
        while (writerCursor.hasNext()) {
            int ch = writerCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            short mask = ShortTable.table[writerIndex % ShortTable.table.length];
            // sum starts at key and the first carry loop adds key again, then the second loop adds
            // index*step, giving 2*key + index*step; for example, key 3, step 2 and index 4 give 6
            // + 8 = 14.
            int sum = writerKey;
            int addend = writerKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int product = writerIndex * writerStep;
            while (product != 0) {
                int partial = sum ^ product;
                product = (sum & product) << 1;
                sum = partial;
            }
            // (mask | sum) & (~mask | ~sum) is mask ^ sum, and that result is added to the measure
            // before the transform.
            writerCodes[writerIndex] = codec.transform(((mask | sum) & (~mask | ~sum)) + measure);
            writerIndex++;
        }
        Objects2.checkNotNull(jsonWriter, new String(writerCodes, 0, writerIndex));
        short contextKey = (short) (SeedSourceF.next() ^ 0xffff9f01);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextIndex = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is transform(measure - (key + index)); the carry loop below only
            // increments contextIndex by one.
            contextCodes[contextIndex] = codec.transform(codec.measure(ch) - (contextKey + contextIndex));
            int one = 1;
            while (one != 0) {
                int partial = contextIndex ^ one;
                one = (contextIndex & one) << 1;
                contextIndex = partial;
            }
        }
        Objects2.checkNotNull(context, new String(contextCodes, 0, contextIndex));
        int valueKeySeed = SeedProvider.getSeedInt();
        short valueKey = (short) (~17554 & valueKeySeed | ~valueKeySeed & 0x4492);
        int valueShiftSeed = SeedProvider.getSeedInt();
        short valueShift = (short) (~13089 & valueShiftSeed | ~valueShiftSeed & 0x3321);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code subtracts both key + index and a second shift value, and the index
            // advances by one through the (i & 1) + (i | 1) identity.
            valueCodes[valueIndex] = codec.transform(codec.measure(ch) - (valueKey + valueIndex) - valueShift);
            valueIndex = (valueIndex & 1) + (valueIndex | 1);
        }
        Objects2.checkNotNull(modeInfo, new String(valueCodes, 0, valueIndex));
        // Only wireName is written, so read can recover the constant only while wire names are
        // distinct; with duplicates, the first in values() order wins.
        jsonWriter.stringValue(modeInfo.wireName);
    }

    @Override // api.Codec
    public final Object read(JsonReader jsonReader, Context2 context) {
        int nameSeed = MersenneRandom.nextInt();
        short nameKey = (short) ((nameSeed | 0xffffc245) & (~nameSeed | ~-15803));
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            // sum starts at 2*key and the carry loop adds key again, so each code is
            // transform(measure - (3*key + index)); for example, key 2 and index 1 subtract 7.
            int sum = nameKey + nameKey;
            int addend = nameKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            nameCodes[nameIndex] = codec.transform(measure - (sum + nameIndex));
            int one = 1;
            while (one != 0) {
                int partial = nameIndex ^ one;
                one = (nameIndex & one) << 1;
                nameIndex = partial;
            }
        }
        String firstText = new String(nameCodes, 0, nameIndex);
        int secondSeed = MersenneRandom.nextInt();
        // The second text's key comes from a fresh MersenneRandom draw, so it is computed again on
        // every read.
        String checkedName = ComposeUtils.getCheckedName(jsonReader, firstText, context, ReflectiveUtils.decodeString("", (short) (~-11402 & secondSeed | ~secondSeed & ~0x2c89)));
        ModeInfo result = null;
        ModeInfo match = null;
        // The scan breaks at the first equal wireName; if nothing matches, result stays null and
        // the method returns DEFAULT.
        for (ModeInfo candidate : ModeInfo.values()) {
            if (Objects2.equal(candidate.wireName, checkedName)) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            result = match;
        }
        // Names that are not among the constants deserialize to DEFAULT instead of throwing.
        return result == null ? ModeInfo.DEFAULT : result;
    }
}
