/*
 * Maps KindInfo constants to and from their wireName JSON strings. write null-checks the writer,
 * context and KindInfo, each with a message computed from a keyed character transform, then writes
 * wireName as a string value. read gets a name through ComposeUtils.getCheckedName and scans
 * KindInfo.values() for the first constant whose wireName equals it. When no constant matches,
 * read returns KindInfo.DEFAULT.
 */
package app.adapter;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import decoder.Utils2;
import json.JsonReader;
import json.JsonWriter;
import app.util3.Objects2;
import wrapper.KindInfo;

public final class KindAdapter implements Codec {

    public static final KindAdapter INSTANCE = new KindAdapter();

    @Override // api.Codec
    public final void write(JsonWriter jsonWriter, Context2 context, Object obj) {
        // The cast precedes the null checks, so an argument of the wrong type fails with
        // ClassCastException first.
        KindInfo kindInfo = (KindInfo) obj;
        int writerSeed = SlotStore.getIntHashSeed();
        short writerKey = (short) ((writerSeed | 0xffff91dd) & (~writerSeed | ~-28195));
        int[] writerCodes = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerIndex = 0;
        while (writerCursor.hasNext()) {
            int ch = writerCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            int mixed = writerKey ^ writerIndex;
            // (mixed & measure) + (mixed | measure) equals mixed + measure, so each code is
            // transform((key ^ index) + measure); for example, key 6, index 1 and measure 2 give 7
            // + 2 = 9.
            writerCodes[writerIndex] = codec.transform((mixed & measure) + (mixed | measure));
            writerIndex++;
        }
        Objects2.checkNotNull(jsonWriter, new String(writerCodes, 0, writerIndex));
        int contextSeed = SeedProvider.getSeedInt();
        Objects2.checkNotNull(context, ByteStreams.decodeString("", (short) ((contextSeed | 0x4e3c) & (~contextSeed | ~20028))));
        short valueKey = (short) (RandomSource.nextInt2() ^ 0xffffb78c);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            int offset = valueKey + valueKey + valueIndex;
            // The same identity makes each code transform(2*key + index + measure).
            valueCodes[valueIndex] = codec.transform((offset & measure) + (offset | measure));
            valueIndex++;
        }
        Objects2.checkNotNull(kindInfo, new String(valueCodes, 0, valueIndex));
        // Only the wireName is written, so read can restore the exact constant only when wire
        // names differ across KindInfo values; with duplicates, the first in declaration order
        // wins.
        jsonWriter.stringValue(kindInfo.wireName);
    }

    @Override // api.Codec
    public final Object read(JsonReader jsonReader, Context2 context) {
        short firstKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffde90);
        int firstStepSeed = SlotStore.getIntHashSeed();
        String firstText = Utils2.decodeString("", firstKey, (short) ((firstStepSeed | 0xffffa730) & (~firstStepSeed | ~-22736)));
        int secondKeySeed = PcgRandom.getInt();
        short secondKey = (short) ((secondKeySeed | 0xfffff5c7) & (~secondKeySeed | ~-2617));
        int secondStepSeed = PcgRandom.getInt();
        short secondStep = (short) ((secondStepSeed | 0xffffadeb) & (~secondStepSeed | ~-21013));
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            short mask = ShortTable.table[secondIndex % ShortTable.table.length];
            // The carry loop adds secondKey to index*step, and that sum is XORed with the cycling
            // ShortTable mask before being subtracted from the measure.
            int sum = secondIndex * secondStep;
            int addend = secondKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            secondCodes[secondIndex] = codec.transform(measure - (mask ^ sum));
            secondIndex++;
        }
        // The string returned here, not anything read directly in this method, is what gets
        // matched against the wire names.
        String checkedName = ComposeUtils.getCheckedName(jsonReader, firstText, context, new String(secondCodes, 0, secondIndex));
        KindInfo result = null;
        KindInfo match = null;
        // break stops at the first equal wireName, so the scan makes at most one pass over
        // values().
        for (KindInfo candidate : KindInfo.values()) {
            if (Objects2.equal(candidate.wireName, checkedName)) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            result = match;
        }
        // A name that matches no constant yields DEFAULT instead of an exception.
        return result == null ? KindInfo.DEFAULT : result;
    }
}
