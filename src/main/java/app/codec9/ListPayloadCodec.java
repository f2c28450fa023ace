/*
 * Converts an ItemList2 to and from a streamed form: d writes and e reads. Writing builds two
 * strings one character at a time, using keys drawn from random sources on each call, and hands
 * them to t70.k_2.v0 with the writer, the context and the list. It then passes one more string to
 * jsonWriter.F and gives list2.items to a codec composed around StringPairCodec. Reading makes the
 * matching v0 calls, then loops on jsonReader.B with the shared terminators list and wraps the
 * last value read in a new ItemList2.
 */
package app.codec9;

import java.util.List;

import app.model22.ItemList2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

public final class ListPayloadCodec implements m5.a_2 {
    /**
     * Single shared instance; the class has no instance fields, so this one object serves every
     * call.
     */
    public static final ListPayloadCodec INSTANCE;

    /**
     * Built once in the static block and passed to jsonReader.B on every pass of the read loop.
     */
    public static final List terminators;

    @Override
    public final void d(final q5.e_2 jsonWriter, final m5.l_2 context2, final Object value) {
        final ItemList2 list2 = (ItemList2) value;
        // Obfuscated string decoding
        final short n5 = (short) (PcgRandom.getInt() ^ 0xFFFFC0DC);
        final int[] array2 = new int["".length()];
        final CharCursor iterator = new CharCursor("");
        int length = 0;
        while (iterator.hasNext()) {
            final int nextChar = iterator.nextChar();
            final CharCodec forCode = CharCodec.forCode(nextChar);
            // Each character is shifted down by twice the key plus its position, because (n5 & n5)
            // + (n5 | n5) equals n5 + n5.
            array2[length] = forCode.transform(forCode.measure(nextChar) - ((n5 & n5) + (n5 | n5) + length));
            int n9 = 1;
            // Adds 1 to length using carries only. For length 3: 3^1 gives 2 with carry 2, then
            // 2^2 gives 0 with carry 4, then 0^4 gives 4 with carry 0, so length ends at 4.
            while (n9 != 0) {
                final int n8 = length ^ n9;
                n9 = (length & n9) << 1;
                length = n8;
            }
        }
        t70.k_2.v0(jsonWriter, new String(array2, 0, length));
        t70.k_2.v0(context2, ProbeUtil.decodeString("", (short) (PcgRandom.getInt() ^ 0xFFFFBD61)));
        final int seed = PcgRandom.getInt();
        // Both keys reduce to a random value XORed with a constant, since (a | c) & (~a | ~c)
        // equals a ^ c.
        final short n10 = (short) ((seed | 0xFFFFBFD7) & (~seed | ~-16425));
        final int seed2 = PcgRandom.getInt();
        final short n11 = (short) (~-30243 & seed2 | ~seed2 & ~0x7622);
        final int[] array = new int["".length()];
        final CharCursor iterator2 = new CharCursor("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            final int nextChar2 = iterator2.nextChar();
            final CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int n13 = forCode2.measure(nextChar2) - (n10 + length2);
            int n14 = n11;
            // The carry loop adds n11 to the value, so the net shift is the measured code minus
            // n10 minus the position plus n11.
            while (n14 != 0) {
                final int n12 = n13 ^ n14;
                n14 = (n13 & n14) << 1;
                n13 = n12;
            }
            array[length2] = forCode2.transform(n13);
            int n16 = 1;
            while (n16 != 0) {
                final int n15 = length2 ^ n16;
                n16 = (length2 & n16) << 1;
                length2 = n15;
            }
        }
        t70.k_2.v0(list2, new String(array, 0, length2));
        final int seedInt = SeedProvider.getSeedInt();
        final int seedInt2 = SeedProvider.getSeedInt();
        // The two 16-bit keys come from the two seed calls just above, taken in that order.
        jsonWriter.F(ByteOps.decodeChars("", (short) ((seedInt | 0x3800) & (~seedInt | ~14336)),
                (short) (~9714 & seedInt2 | ~seedInt2 & 0x25F2)));
        // The composed codec is rebuilt on each call around the shared StringPairCodec and
        // receives the list's items only after the strings above are passed on.
        m5.b_2.b(m5.b_2.a(m5.b_2.b(new m5.x_2(StringPairCodec.INSTANCE, false))))
                .d(jsonWriter, context2, list2.items);
    }

    @Override
    public final Object e(final q5.d_2 jsonReader, final m5.l_2 context2) {
        final int nextInt = MersenneRandom.nextInt();
        final int nextInt2 = MersenneRandom.nextInt();
        t70.k_2.v0(jsonReader, ByteStreams.decodeStringWithKey("", (short) (~-31705 & nextInt | ~nextInt & ~0x7BD8),
                (short) ((nextInt2 | 0xFFFFA958) & (~nextInt2 | ~-22184))));
        final int hashSeed = SlotStore.getIntHashSeed();
        t70.k_2.v0(context2, AppBootstrap.decodeShiftedString("", (short) (~-32363 & hashSeed | ~hashSeed & ~0x7E6A)));
        List wrapCodec = null;
        // Each pass where B returns 0 reads one value and replaces the previous one, so only the
        // last survives. If the first call is nonzero, wrapCodec stays null and ItemList2 receives
        // null.
        while (jsonReader.B(ListPayloadCodec.terminators) == 0) {
            wrapCodec = (List) m5.b_2.b(m5.b_2.a(m5.b_2.b(new m5.x_2(StringPairCodec.INSTANCE, false))))
                    .e(jsonReader, context2);
        }
        return new ItemList2(wrapCodec);
    }

    static {
        INSTANCE = new ListPayloadCodec();
        terminators = md.c_2.m0("");
    }
}
