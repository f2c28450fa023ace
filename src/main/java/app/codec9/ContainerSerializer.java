/*
 * Converts a TagHolder to and from the form used by q5 writers and readers, and hands its single
 * tag field to TaggedValueCodec wrapped through m5.b_2.c and m5.b_2.b. Writing first builds
 * several strings from seeded keys and passes them to v0 together with the writer, the context and
 * the value. It then gives one more such string to writer.F before the tag itself is written.
 * Reading mirrors this: it builds its strings, then loops while reader.B over keys returns 0,
 * reads a tag on each pass and wraps the last one in a new TagHolder.
 */
package app.codec9;

import java.util.List;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.model22.Tag;
import app.model22.TagHolder;

public final class ContainerSerializer implements m5.a_2 {
    /**
     * Shared instance; the class has no instance fields, so one object serves every call.
     */
    public static final ContainerSerializer INSTANCE = new ContainerSerializer();

    /**
     * Name list that e passes to reader.B, built once by md.c_2.m0.
     */
    public static final List keys = md.c_2.m0("");

    @Override
    public final void d(q5.e_2 writer, m5.l_2 ctx, Object value) {
        // The cast throws ClassCastException if value is not a TagHolder.
        TagHolder tagHolder = (TagHolder) value;
        t70.k_2.v0(writer, ProbeUtil.decodeString("", (short) (SeedSourceF.getSeed() ^ 0xfffff478)));
        // Strings are stored encrypted and decoded character by character at run time.
        short ctxKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffa2d6);
        int ctxSeed = SlotStore.getIntHashSeed();
        // Like ctxKey, ctxShift is the seed XORed with a fixed mask and cut to 16 bits; the short
        // is sign-extended again when used in int arithmetic.
        short ctxShift = (short) (~-19320 & ctxSeed | ~ctxSeed & ~0x4b77);
        int[] ctxChars = new int["".length()];
        CharCursor ctxCursor = new CharCursor("");
        int ctxIndex = 0;
        while (ctxCursor.hasNext()) {
            int code = ctxCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = ctxKey;
            int carry = ctxIndex;
            // Adds ctxIndex to offset without +: XOR gives the sum without carries and AND shifted
            // left gives the carries, repeated until none remain; 5 and 3 go 6/2, 4/4, 0/8, 8/0,
            // giving 8.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each output char is the measured code minus (ctxKey + index) plus ctxShift, so the
            // same input char maps differently at each position.
            ctxChars[ctxIndex] = codec.transform(measured - offset + ctxShift);
            ctxIndex++;
        }
        // Only the first ctxIndex entries are used, which is the number of chars actually
        // produced.
        t70.k_2.v0(ctx, new String(ctxChars, 0, ctxIndex));
        int valueSeed = PcgRandom.getInt();
        t70.k_2.v0(tagHolder, ByteOps.decodeString("", (short) (~-15413 & valueSeed | ~valueSeed & ~0x3c34), (short) (PcgRandom.getInt() ^ 0xffffdab9)));
        int firstNameSeed = SeedSourceD.getSeed();
        int secondNameSeed = SeedSourceD.getSeed();
        writer.F(ByteStreams.decodeStringWithKey("", (short) (~-25132 & firstNameSeed | ~firstNameSeed & ~0x622b), (short) (~-20500 & secondNameSeed | ~secondNameSeed & ~0x5013)));
        // The tag is written after the F call; e reads it back through a codec chain built by the
        // same expression.
        m5.b_2.b(m5.b_2.c(TaggedValueCodec.INSTANCE, true)).d(writer, ctx, tagHolder.tag);
    }

    @Override
    public final Object e(q5.d_2 reader, m5.l_2 ctx) {
        // Strings are stored encrypted and decoded character by character at run time.
        short readerKey = (short) (RandomSource.nextInt2() ^ 0xffff9d90);
        int[] readerChars = new int["".length()];
        CharCursor readerCursor = new CharCursor("");
        int readerIndex = 0;
        while (readerCursor.hasNext()) {
            int code = readerCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (readerKey & i) + (readerKey | i) equals readerKey + i, so each char is shifted down
            // by the key plus its position.
            readerChars[readerIndex] = codec.transform(codec.measure(code) - ((readerKey & readerIndex) + (readerKey | readerIndex)));
            int step = 1;
            // Carry-add loop with step 1, which is readerIndex + 1.
            while (step != 0) {
                int sum = readerIndex ^ step;
                step = (readerIndex & step) << 1;
                readerIndex = sum;
            }
        }
        t70.k_2.v0(reader, new String(readerChars, 0, readerIndex));
        int ctxSeed = RandomSource.nextInt2();
        // With 0xffff920c being the complement of ~-28148, (s | m) & (~s | ~c) keeps each seed bit
        // XORed against that complement, a seed-derived 16-bit key.
        short ctxKey = (short) ((ctxSeed | 0xffff920c) & (~ctxSeed | ~-28148));
        int ctxShiftSeed = RandomSource.nextInt2();
        short ctxShift = (short) (~-30035 & ctxShiftSeed | ~ctxShiftSeed & ~0x7552);
        int[] ctxChars = new int["".length()];
        CharCursor ctxCursor = new CharCursor("");
        int ctxIndex = 0;
        while (ctxCursor.hasNext()) {
            int code = ctxCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            ctxChars[ctxIndex] = codec.transform(codec.measure(code) - ((ctxKey & ctxIndex) + (ctxKey | ctxIndex)) - ctxShift);
            // (i & 1) + (i | 1) equals i + 1.
            ctxIndex = (ctxIndex & 1) + (ctxIndex | 1);
        }
        t70.k_2.v0(ctx, new String(ctxChars, 0, ctxIndex));
        Tag tag = null;
        // Each pass where B returns 0 overwrites tag, so only the last tag read is kept; if the
        // first call returns nonzero, the holder gets null.
        while (reader.B(keys) == 0) {
            tag = (Tag) m5.b_2.b(m5.b_2.c(TaggedValueCodec.INSTANCE, true)).e(reader, ctx);
        }
        return new TagHolder(tag);
    }
}
