/*
 * Converts a RecordWrap to and from q5 writer and reader form, and hands its single field to
 * EnvelopeCodec through a fresh m5.x_2 built with false and wrapped by m5.b_2.b. Writing passes
 * seed-keyed strings to v0 with the writer, the context and the value, then gives one more to
 * writer.F before the inner field is written. Reading passes two strings to v0, then loops while
 * reader.B over keys returns 0, keeps the last RecordRef read, and wraps it, or null, in a new
 * RecordWrap.
 */
package app.codec9;

import java.util.List;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.KeyedText;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import decoding.TextDecoder;
import app.model22.RecordRef;
import app.model22.RecordWrap;

public final class ResultSerializer implements m5.a_2 {
    /**
     * Shared instance with no instance fields.
     */
    public static final ResultSerializer INSTANCE = new ResultSerializer();

    public static final List keys = md.c_2.m0("");

    @Override
    public final void d(q5.e_2 writer, m5.l_2 ctx, Object value) {
        // Throws ClassCastException if value is not a RecordWrap.
        RecordWrap recordWrap = (RecordWrap) value;
        int writerSeed = RandomSource.nextInt2();
        // Two RandomSource draws in this order give the two 16-bit keys, each XORed with a fixed
        // mask.
        t70.k_2.v0(writer,
                ByteStreams.decodeStringWithKey("", (short) ((writerSeed | 0xffffd090) & (~writerSeed | ~-12144)), (short) (RandomSource.nextInt2() ^ 0xffffb8eb)));
        // Strings are stored encrypted and decoded character by character at run time.
        int ctxSeed = SlotStore.getIntHashSeed();
        short ctxKey = (short) (~-26457 & ctxSeed | ~ctxSeed & ~0x6758);
        int[] ctxChars = new int["".length()];
        CharCursor ctxCursor = new CharCursor("");
        int ctxIndex = 0;
        while (ctxCursor.hasNext()) {
            int code = ctxCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The shift is ctxKey + ctxIndex by the (a & b) + (a | b) identity.
            ctxChars[ctxIndex] = codec.transform(codec.measure(code) - ((ctxKey & ctxIndex) + (ctxKey | ctxIndex)));
            ctxIndex++;
        }
        t70.k_2.v0(ctx, new String(ctxChars, 0, ctxIndex));
        int valueSeed = SlotStore.getIntHashSeed();
        short valueKey = (short) (~-18961 & valueSeed | ~valueSeed & ~0x4a10);
        // valueKey and valueShift come from consecutive SlotStore calls, after the one used for
        // ctxKey.
        short valueShift = (short) (SlotStore.getIntHashSeed() ^ 0xffffad97);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int code = valueCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The char is measured minus (key + index) minus the shift.
            valueChars[valueIndex] = codec.transform(codec.measure(code) - ((valueKey & valueIndex) + (valueKey | valueIndex)) - valueShift);
            int step = 1;
            while (step != 0) {
                int sum = valueIndex ^ step;
                step = (valueIndex & step) << 1;
                valueIndex = sum;
            }
        }
        t70.k_2.v0(recordWrap, new String(valueChars, 0, valueIndex));
        short nameKey = (short) (RandomSource2.nextInt() ^ 0xffffbdb9);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int code = nameCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // doubled is 2k; adding k again and the index gives a total shift of 3k + index, so k
            // = 4 at index 2 subtracts 14.
            int doubled = (nameKey & nameKey) + (nameKey | nameKey);
            nameChars[nameIndex] = codec.transform(measured - ((doubled & nameKey) + (doubled | nameKey) + nameIndex));
            nameIndex = (nameIndex & 1) + (nameIndex | 1);
        }
        // This string goes to F right before inner is written.
        writer.F(new String(nameChars, 0, nameIndex));
        EnvelopeCodec envelopeCodec = EnvelopeCodec.INSTANCE;
        m5.x_2 options2 = new m5.x_2(envelopeCodec, false);
        m5.b_2.b(options2).d(writer, ctx, recordWrap.inner);
    }

    @Override
    public final Object e(q5.d_2 reader, m5.l_2 ctx) {
        int readerSeed = SeedSourceF.getSeed();
        t70.k_2.v0(reader, TextDecoder.decodeString("", (short) (~-32057 & readerSeed | ~readerSeed & ~0x7d38)));
        int ctxSeed = MersenneRandom.nextInt();
        t70.k_2.v0(ctx, KeyedText.decodeString("", (short) ((ctxSeed | 0xffffc3d6) & (~ctxSeed | ~-15402))));
        RecordRef recordRef = null;
        // Each pass where B returns 0 replaces recordRef; a nonzero first result leaves it null.
        while (reader.B(keys) == 0) {
            EnvelopeCodec envelopeCodec = EnvelopeCodec.INSTANCE;
            m5.x_2 options2 = new m5.x_2(envelopeCodec, false);
            recordRef = (RecordRef) m5.b_2.b(options2).e(reader, ctx);
        }
        return new RecordWrap(recordRef);
    }
}
