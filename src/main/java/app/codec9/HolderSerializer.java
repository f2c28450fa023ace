/*
 * Converts a WrappedName to and from q5 writer and reader form, and hands its target field to
 * SingleFieldCodec2 through an m5.x_2 built with false and wrapped by m5.b_2.b. The write path
 * builds four strings from keys drawn from different seed generators. Three of them go to v0 with
 * the writer, the context and the value, and the fourth goes to writer.F just before target is
 * written. The read path builds two strings for v0, then loops while reader.B over keys returns 0,
 * reads a NameValue on each pass, and wraps the last one, or null, in a new WrappedName.
 */
package app.codec9;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.model22.NameValue;
import app.model22.WrappedName;

public final class HolderSerializer implements m5.a_2 {
    /**
     * Shared instance; there are no instance fields, so calls share no per-object state.
     */
    public static final HolderSerializer INSTANCE = new HolderSerializer();

    /**
     * Name list passed to reader.B in e.
     */
    public static final List keys = md.c_2.m0("");

    @Override
    public final void d(q5.e_2 writer, m5.l_2 ctx, Object value) {
        // Throws ClassCastException if value is not a WrappedName.
        WrappedName wrappedName = (WrappedName) value;
        // Strings are stored encrypted and decoded character by character at run time.
        int writerSeed = SeedSourceD.getSeed();
        // The key is the seed XORed with a fixed mask and cut to 16 bits; it is sign-extended when
        // mixed into int arithmetic below.
        short writerKey = (short) (~-13389 & writerSeed | ~writerSeed & ~0x344c);
        int[] writerChars = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerIndex = 0;
        while (writerCursor.hasNext()) {
            int code = writerCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // (k & k) + (k | k) is k + k, and the carry loop below adds k once more, so offset
            // reaches 3k; with k = 2 it goes 4, then 6.
            int offset = (writerKey & writerKey) + (writerKey | writerKey);
            int carry = writerKey;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Adds the position, so each char is reduced by 3k + index.
            int indexCarry = writerIndex;
            while (indexCarry != 0) {
                int sum = offset ^ indexCarry;
                indexCarry = (offset & indexCarry) << 1;
                offset = sum;
            }
            writerChars[writerIndex] = codec.transform(measured - offset);
            writerIndex++;
        }
        t70.k_2.v0(writer, new String(writerChars, 0, writerIndex));
        int ctxSeed = SeedSourceF.getSeed();
        short ctxKey = (short) (~-15041 & ctxSeed | ~ctxSeed & ~0x3ac0);
        int[] ctxChars = new int["".length()];
        CharCursor ctxCursor = new CharCursor("");
        int ctxIndex = 0;
        while (ctxCursor.hasNext()) {
            int code = ctxCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (k | i) & (~k | ~i) is k XOR i, so this shift is the key XOR the position rather
            // than their sum; k = 6 and i = 3 give 5.
            ctxChars[ctxIndex] = codec.transform(codec.measure(code) - ((ctxKey | ctxIndex) & (~ctxKey | ~ctxIndex)));
            // Carry-add loop that increments ctxIndex by 1.
            int step = 1;
            while (step != 0) {
                int sum = ctxIndex ^ step;
                step = (ctxIndex & step) << 1;
                ctxIndex = sum;
            }
        }
        t70.k_2.v0(ctx, new String(ctxChars, 0, ctxIndex));
        int valueSeed = RandomSource.nextInt2();
        short valueKey = (short) (~-10654 & valueSeed | ~valueSeed & ~0x299d);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int code = valueCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // ~i & k | ~k & i is also k XOR i.
            int offset = ~valueIndex & valueKey | ~valueKey & valueIndex;
            // Adds measured to offset; measured is used up as the carry, so after the loop offset
            // holds (k XOR i) + measured.
            while (measured != 0) {
                int sum = offset ^ measured;
                measured = (offset & measured) << 1;
                offset = sum;
            }
            valueChars[valueIndex] = codec.transform(offset);
            valueIndex++;
        }
        t70.k_2.v0(wrappedName, new String(valueChars, 0, valueIndex));
        int nameSeed = MersenneRandom.nextInt();
        short nameKey = (short) (~-5130 & nameSeed | ~nameSeed & ~0x1409);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int code = nameCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = nameKey;
            int carry = nameIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // offset is nameKey + nameIndex and is added, so these chars are shifted up, while the
            // writer and ctx strings above are shifted down.
            nameChars[nameIndex] = codec.transform(offset + measured);
            int step = 1;
            while (step != 0) {
                int sum = nameIndex ^ step;
                step = (nameIndex & step) << 1;
                nameIndex = sum;
            }
        }
        // This string goes to F, and target is written right after it.
        writer.F(new String(nameChars, 0, nameIndex));
        SingleFieldCodec2 singleFieldCodec2 = SingleFieldCodec2.INSTANCE;
        // Built fresh on each call with false; e builds the same pair, so both directions use a
        // matching chain.
        m5.x_2 options2 = new m5.x_2(singleFieldCodec2, false);
        m5.b_2.b(options2).d(writer, ctx, wrappedName.target);
    }

    @Override
    public final Object e(q5.d_2 reader, m5.l_2 ctx) {
        // Strings are stored encrypted and decoded character by character at run time.
        int readerSeed = PcgRandom.getInt();
        short readerKey = (short) (~-5295 & readerSeed | ~readerSeed & ~0x14ae);
        int[] readerChars = new int["".length()];
        CharCursor readerCursor = new CharCursor("");
        int readerIndex = 0;
        while (readerCursor.hasNext()) {
            int code = readerCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The starting offset is readerKey + readerKey + readerIndex, i.e. 2k + i, and the
            // loop then adds measured.
            int offset = (readerKey & readerKey) + (readerKey | readerKey) + readerIndex;
            while (measured != 0) {
                int sum = offset ^ measured;
                measured = (offset & measured) << 1;
                offset = sum;
            }
            readerChars[readerIndex] = codec.transform(offset);
            int step = 1;
            while (step != 0) {
                int sum = readerIndex ^ step;
                step = (readerIndex & step) << 1;
                readerIndex = sum;
            }
        }
        t70.k_2.v0(reader, new String(readerChars, 0, readerIndex));
        int firstCtxSeed = RandomSource.nextInt2();
        int secondCtxSeed = RandomSource.nextInt2();
        // Two seeds are drawn in this order, and each is XORed with its own mask and passed as a
        // 16-bit argument.
        t70.k_2.v0(ctx,
                IntegrityChecker.decodeString("",
                (short) ((firstCtxSeed | 0xffffea46) & (~firstCtxSeed | ~-5562)), (short) (~-18876 & secondCtxSeed | ~secondCtxSeed & ~0x49bb)));
        NameValue nameValue = null;
        // Each pass where B returns 0 replaces nameValue; a nonzero first result leaves it null.
        while (reader.B(keys) == 0) {
            SingleFieldCodec2 singleFieldCodec2 = SingleFieldCodec2.INSTANCE;
            m5.x_2 options2 = new m5.x_2(singleFieldCodec2, false);
            nameValue = (NameValue) m5.b_2.b(options2).e(reader, ctx);
        }
        return new WrappedName(nameValue);
    }
}
