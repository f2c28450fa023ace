/*
 * Serializes a ValueHolder to JSON but cannot read one back. write null-checks the writer, context
 * and holder, then writes output only when the holder's value is a ConstantValue: a field name,
 * followed by the value through an adapter chain built around StatusAdapter.INSTANCE. read builds
 * three texts and throws the exception that ComposeUtils.checkedStateException returns. Every
 * null-check message is computed at call time from a keyed per-character transform, with keys
 * drawn from the shared seed sources.
 */
package app.adapter;

import com.launchdarkly.sdk.android.o0_2;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import json.JsonReader;
import json.JsonWriter;
import app.util3.Objects2;
import app.wrapper.ValueHolder;

public final class ErrorAdapter implements Codec {

    /**
     * Single shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final ErrorAdapter INSTANCE = new ErrorAdapter();

    @Override // api.Codec
    public final void write(JsonWriter jsonWriter, Context2 context, Object obj) {
        // The cast comes before any null check, so an argument that is not a ValueHolder fails
        // with ClassCastException before the writer or context is examined.
        ValueHolder valueHolder = (ValueHolder) obj;
        int writerSeed = SeedSourceF.next();
        Objects2.checkNotNull(jsonWriter, ByteStreams.decodeString("", (short) ((writerSeed | 0xffff966c) & (~writerSeed | ~-27028))));
        short contextKey = (short) (SeedSourceD.next() ^ 0xffffde88);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextIndex = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            // The inner loop adds contextIndex to twice the key by carry propagation: XOR gives
            // the sum without carries and AND shifted left gives the carries, repeated until no
            // carry is left; for 5 + 3 the (sum, carry) pairs go 6/2, 4/4, 0/8, 8/0, giving 8.
            int sum = contextKey + contextKey;
            int addend = contextIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The same carry loop then adds the codec's measure, so each code is transform(2*key +
            // index + measure).
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            contextCodes[contextIndex] = codec.transform(sum);
            contextIndex++;
        }
        Objects2.checkNotNull(context, new String(contextCodes, 0, contextIndex));
        short valueKey = (short) (PcgRandom.getInt() ^ 0xffffe9b6);
        int valueSeed = PcgRandom.getInt();
        short valueStep = (short) (~-28643 & valueSeed | ~valueSeed & ~0x6fe2);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            int offset = valueIndex * valueStep;
            // (offset | key) & (~offset | ~key) equals offset ^ key, so each code is
            // transform(measure - ((index*step) ^ key)).
            valueCodes[valueIndex] = codec.transform(measure - ((offset | valueKey) & (~offset | ~valueKey)));
            // (i & 1) + (i | 1) equals i + 1, because a + b = (a & b) + (a | b); for example, i =
            // 2 gives 0 + 3 = 3.
            valueIndex = (valueIndex & 1) + (valueIndex | 1);
        }
        Objects2.checkNotNull(valueHolder, new String(valueCodes, 0, valueIndex));
        o0_2 value = valueHolder.value;
        // Only ConstantValue instances produce output; for any other value the method returns
        // after the null checks without writing anything.
        if (value instanceof ConstantValue) {
            int nameKeySeed = PcgRandom.getInt();
            int nameStepSeed = PcgRandom.getInt();
            jsonWriter.name(AppBootstrap.decodeStringTable("",
                    (short) ((nameKeySeed | 0xffff960f) & (~nameKeySeed | ~-27121)),
                    (short) ((nameStepSeed | 0xffffe4b7) & (~nameStepSeed | ~-6985))));
            // The field name is written before the delegate runs, and the delegate writes the
            // ConstantValue with the same writer and context.
            Defaults.typeAdapter(Defaults.adapterOf(Defaults.nullable(Defaults.adapterOf(StatusAdapter.INSTANCE)))).write(jsonWriter, context, (ConstantValue) value);
        }
    }

    @Override // api.Codec
    public final Object read(JsonReader jsonReader, Context2 context) {
        // read never consumes tokens from jsonReader itself; it only passes the reader to the
        // exception factory along with the three texts built below.
        int firstKeySeed = RandomSource2.nextInt();
        short firstKey = (short) (~-707 & firstKeySeed | ~firstKeySeed & ~0x2c2);
        int firstStepSeed = RandomSource2.nextInt();
        short firstStep = (short) (~-24066 & firstStepSeed | ~firstStepSeed & ~0x5e01);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstIndex = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            firstCodes[firstIndex] = codec.transform((firstIndex * firstStep ^ firstKey) + codec.measure(ch));
            firstIndex++;
        }
        String firstText = new String(firstCodes, 0, firstIndex);
        String secondText = FileUtils2.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xfffff6c9));
        int thirdSeed = PcgRandom.getInt();
        short thirdKey = (short) ((thirdSeed | 0xffffa64d) & (~thirdSeed | ~-22963));
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            // The mask cycles through ShortTable.table by index, so index table.length reuses
            // entry 0.
            short mask = ShortTable.table[thirdIndex % ShortTable.table.length];
            int sum = thirdKey + thirdKey;
            int addend = thirdIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Each output code is transform((mask ^ (2*key + index)) + measure); the carry loop
            // that follows adds one to thirdIndex.
            thirdCodes[thirdIndex] = codec.transform((mask ^ sum) + measure);
            int one = 1;
            while (one != 0) {
                int partial = thirdIndex ^ one;
                one = (thirdIndex & one) << 1;
                thirdIndex = partial;
            }
        }
        // Because the factory's result is thrown, every call to read ends in an exception, and
        // callers must not expect this adapter to deserialize a ValueHolder.
        throw ComposeUtils.checkedStateException(jsonReader, firstText, context, secondText, new String(thirdCodes, 0, thirdIndex));
    }
}
