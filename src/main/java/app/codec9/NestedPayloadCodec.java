/*
 * Converts a WrappedValue to and from a streamed form. d builds two strings character by character
 * with keys from random and seed sources and passes them to t70.k_2.v0 alongside the writer,
 * context and value. It then hands a further string to jsonWriter.F and writes wrappedValue.target
 * through a codec composed around ProfileAdapter. e makes its own v0 calls, then loops on
 * jsonReader.B with the shared terminators and returns a WrappedValue around the last TrackingInfo
 * read.
 */
package app.codec9;

import java.util.List;

import app.model22.TrackingInfo;
import app.model22.WrappedValue;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

public final class NestedPayloadCodec implements m5.a_2 {
    /**
     * Shared singleton; the class holds no instance state, so concurrent calls share nothing
     * through it.
     */
    public static final NestedPayloadCodec INSTANCE;

    /**
     * Created once in the static block; every read loop compares against this same list.
     */
    public static final List terminators;

    @Override
    public final void d(final q5.e_2 jsonWriter, final m5.l_2 context2, final Object value) {
        final WrappedValue wrappedValue = (WrappedValue) value;
        // Obfuscated string decoding
        final int nextInt = RandomSource2.nextInt();
        // Equivalent to nextInt ^ the constant, because (a | c) & (~a | ~c) is a ^ c; n4 below
        // follows the same pattern.
        final short n2 = (short) ((nextInt | 0xFFFFC234) & (~nextInt | ~-15820));
        final int nextInt2 = RandomSource2.nextInt();
        final short n4 = (short) ((nextInt2 | 0xFFFFA5AC) & (~nextInt2 | ~-23124));
        final int[] array = new int["".length()];
        final CharCursor iterator = new CharCursor("");
        int length = 0;
        while (iterator.hasNext()) {
            final int nextChar = iterator.nextChar();
            final CharCodec forCode = CharCodec.forCode(nextChar);
            // Shift per character is key plus position plus n4. With n2 = 5, n4 = 2 and position
            // 1, the measured code drops by 8.
            array[length] = forCode.transform(forCode.measure(nextChar) - (n2 + length) - n4);
            // Increments length, since (a & 1) + (a | 1) equals a + 1. For length 2: 0 + 3 gives
            // 3.
            length = (length & 1) + (length | 1);
        }
        t70.k_2.v0(jsonWriter, new String(array, 0, length));
        t70.k_2.v0(context2, CheckUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xFFFFFFAD)));
        final short n12 = (short) (SeedSourceD.getSeed() ^ 0xFFFF90E4);
        final int[] array2 = new int["".length()];
        final CharCursor iterator2 = new CharCursor("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            final int nextChar2 = iterator2.nextChar();
            final CharCodec forCode2 = CharCodec.forCode(nextChar2);
            // The subtracted amount is length2 ^ n12, written as (~a & b) | (~b & a).
            array2[length2] = forCode2.transform(forCode2.measure(nextChar2) - (~length2 & n12 | ~n12 & length2));
            length2++;
        }
        t70.k_2.v0(wrappedValue, new String(array2, 0, length2));
        jsonWriter.F(NetProbe.decodeText("", (short) (RandomSource.nextInt2() ^ 0xFFFF9FCB)));
        // The composed codec is built per call and receives wrappedValue.target only after the v0
        // calls and the F call.
        m5.b_2.b(m5.b_2.c(ProfileAdapter.INSTANCE, true)).d(jsonWriter, context2, wrappedValue.target);
    }

    @Override
    public final Object e(final q5.d_2 jsonReader, final m5.l_2 context2) {
        final int nextInt = RandomSource.nextInt2();
        t70.k_2.v0(jsonReader, ByteStreams.decodeString("", (short) (~-12970 & nextInt | ~nextInt & ~0x32A9)));
        // Obfuscated string decoding
        final int hashSeed = SlotStore.getIntHashSeed();
        final short n2 = (short) (~-26380 & hashSeed | ~hashSeed & ~0x670B);
        final int[] array = new int["".length()];
        final CharCursor iterator = new CharCursor("");
        int length = 0;
        while (iterator.hasNext()) {
            final int nextChar = iterator.nextChar();
            final CharCodec charCodec = CharCodec.forCode(nextChar);
            int n7 = charCodec.measure(nextChar);
            // Equals twice n2; n8 then starts at twice n2 plus the position.
            final int n3 = (n2 & n2) + (n2 | n2);
            int n8 = (n3 & length) + (n3 | length);
            // Carry loop adds the measured code into n8, so here the character is shifted up by
            // twice the key plus its position rather than down.
            while (n7 != 0) {
                final int n5 = n8 ^ n7;
                n7 = (n8 & n7) << 1;
                n8 = n5;
            }
            array[length] = charCodec.transform(n8);
            length = (length & 1) + (length | 1);
        }
        t70.k_2.v0(context2, new String(array, 0, length));
        TrackingInfo wrapperValue = null;
        // Overwrites wrapperValue on each pass where B returns 0, keeping only the last item read.
        // If no pass runs, WrappedValue is built with null.
        while (jsonReader.B(NestedPayloadCodec.terminators) == 0) {
            wrapperValue = (TrackingInfo) m5.b_2.b(m5.b_2.c(ProfileAdapter.INSTANCE, true)).e(jsonReader, context2);
        }
        return new WrappedValue(wrapperValue);
    }

    static {
        INSTANCE = new NestedPayloadCodec();
        terminators = md.c_2.m0("");
    }
}
