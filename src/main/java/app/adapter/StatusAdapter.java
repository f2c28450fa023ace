/*
 * Maps StatusInfo constants to and from their wireName JSON strings; ErrorAdapter uses this
 * instance as the innermost adapter of its chain. write null-checks the writer, context and
 * StatusInfo, taking its messages from LineSplitter, NetProbe and a local keyed transform, then
 * writes wireName. read passes two computed texts to ComposeUtils.getCheckedName. It returns the
 * first StatusInfo whose wireName equals the result, or StatusInfo.DEFAULT.
 */
package app.adapter;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoder.LineSplitter;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import json.JsonReader;
import json.JsonWriter;
import app.util3.Objects2;
import wrapper.StatusInfo;

public final class StatusAdapter implements Codec {

    public static final StatusAdapter INSTANCE = new StatusAdapter();

    @Override // api.Codec
    public final void write(JsonWriter jsonWriter, Context2 context, Object obj) {
        // The cast comes before the null checks, so an argument of the wrong type fails with
        // ClassCastException first.
        StatusInfo statusInfo = (StatusInfo) obj;
        int writerKeySeed = RandomSource.nextInt2();
        int writerStepSeed = RandomSource.nextInt2();
        // Each message is keyed by fresh seed draws, so every write call pulls several values from
        // the shared seed sources.
        Objects2.checkNotNull(jsonWriter, LineSplitter.decodeString("",
                (short) (~-14412 & writerKeySeed | ~writerKeySeed & ~0x384b),
                (short) (~-18071 & writerStepSeed | ~writerStepSeed & ~0x4696)));
        int contextSeed = SeedProvider.getSeedInt();
        Objects2.checkNotNull(context, NetProbe.decodeShifted("", (short) (~5145 & contextSeed | ~contextSeed & 0x1419)));
        int valueSeed = SlotStore.getIntHashSeed();
        short valueKey = (short) (~-28815 & valueSeed | ~valueSeed & ~0x708e);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is transform(measure - (table[i % len] ^ (key + i))); the carry loop that
            // follows adds one to valueIndex.
            valueCodes[valueIndex] = codec.transform(codec.measure(ch) - (ShortTable.table[valueIndex % ShortTable.table.length] ^ (valueKey + valueIndex)));
            int one = 1;
            while (one != 0) {
                int partial = valueIndex ^ one;
                one = (valueIndex & one) << 1;
                valueIndex = partial;
            }
        }
        Objects2.checkNotNull(statusInfo, new String(valueCodes, 0, valueIndex));
        // Only the wireName string is written, so read can restore the constant only when wire
        // names are distinct.
        jsonWriter.stringValue(statusInfo.wireName);
    }

    @Override // api.Codec
    public final Object read(JsonReader jsonReader, Context2 context) {
        int nameKeySeed = RandomSource.nextInt2();
        int nameStepSeed = RandomSource.nextInt2();
        // Both texts are computed before getCheckedName runs, and the reader and context are
        // passed to it unchanged.
        String checkedName = ComposeUtils.getCheckedName(jsonReader,
                SignatureUtils.decodeWith("",
                        (short) ((nameKeySeed | 0xffff89be) & (~nameKeySeed | ~-30274)),
                        (short) (~-555 & nameStepSeed | ~nameStepSeed & ~0x22a)),
                context,
                ByteOps.decodeChars("", (short) (RandomSource2.nextInt() ^ 0xffffbd2d), (short) (RandomSource2.nextInt() ^ 0xffffe974)));
        StatusInfo result = null;
        StatusInfo match = null;
        // The scan stops at the first equal wireName; when none matches, result stays null and the
        // method falls back to DEFAULT.
        for (StatusInfo candidate : StatusInfo.values()) {
            if (Objects2.equal(candidate.wireName, checkedName)) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            result = match;
        }
        return result == null ? StatusInfo.DEFAULT : result;
    }
}
