/*
 * Holds six long values as an immutable value object whose equality and hash code cover every
 * field in declaration order. toString formats each field with LongUtil.format and then
 * interleaves the results with labels decoded at call time. It starts a StringBuilder with the
 * first two fields and extends it with the next two. The last two fields and the closing label are
 * handed over together at the end.
 */
package app.ids;

import app.codec4.LongUtil;
import app.compose.util2.ComposeUtils;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util.HashUtil;

public final class SixLongs {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public SixLongs(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SixLongs)) return false;
        SixLongs that = (SixLongs) other;
        // Fields are checked from first to sixth, and the first mismatch returns false without
        // examining the rest.
        if (!LongUtil.isEqual(this.first, that.first)) return false;
        if (!LongUtil.isEqual(this.second, that.second)) return false;
        if (!LongUtil.isEqual(this.third, that.third)) return false;
        if (!LongUtil.isEqual(this.fourth, that.fourth)) return false;
        if (!LongUtil.isEqual(this.fifth, that.fifth)) return false;
        if (!LongUtil.isEqual(this.sixth, that.sixth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = LongUtil.marker;
        // The running result starts as first's hash times 31. Each HashUtil.combine call receives
        // the next field, the current result and 31, covering second through fifth. Sixth's hash
        // is added last.
        int result = Long.hashCode(first) * 31;
        result = HashUtil.combine(second, result, 31);
        result = HashUtil.combine(third, result, 31);
        result = HashUtil.combine(fourth, result, 31);
        result = HashUtil.combine(fifth, result, 31);
        return Long.hashCode(sixth) + result;
    }

    @Override
    public final String toString() {
        String f0 = LongUtil.format(first);
        String f1 = LongUtil.format(second);
        String f2 = LongUtil.format(third);
        String f3 = LongUtil.format(fourth);
        String f4 = LongUtil.format(fifth);
        String f5 = LongUtil.format(sixth);

        short keyA = (short) (SeedSourceD.value() ^ 0xffff8993);
        int seedA = SeedSourceD.value();
        // Both short arguments come from SeedSourceD. The second uses the and/or form, which
        // equals seedA XOR 0xffffd989.
        String label0 = ArchiveUtils.decodeString("", keyA, (short) ((seedA | 0xffffd989) & (~seedA | ~-9847)));
        String label1 = NetProbe.decodeShifted("", (short) (SeedSourceF.value() ^ 0xffffec8c));
        int seedB = PcgRandom.getInt();
        // label0, first, label1 and second are passed in order with a third decoded label, and the
        // returned builder collects the remaining pieces.
        StringBuilder sb = androidx.activity.b_2.s(label0, f0, label1, f1,
                ProbeUtil.decodeString("",
                (short) ((seedB | 0xffff9465) & (~seedB | ~-27547))));

        short keyC = (short) (PcgRandom.getInt() ^ 0xffffb427);
        int seedC = PcgRandom.getInt();
        String label3 = SignatureUtils.decodeWith("", keyC, (short) ((seedC | 0xffffa482) & (~seedC | ~-23422)));

        // Decodes the fourth label character by character
        short base = (short) (SlotStore.getInt() ^ 0xffff83bd);
        int seedD = SlotStore.getInt();
        // The same XOR pattern applies here: shift is seedD XOR 0xffffb623, truncated to 16 bits.
        short shift = (short) ((seedD | 0xffffb623) & (~seedD | ~-18909));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each decoded character moves by base + index - shift. For example, base 10, shift 4
            // and index 2 add 8 before re-encoding.
            chars[index] = codec.encode(base + index + codec.decode(ch) - shift);
            index++;
        }
        // The third and fourth fields with their labels go onto the builder after the first group.
        ComposeUtils.appendAll(sb, f2, label3, f3, new String(chars, 0, index));

        int seedE = RandomSource2.nextInt();
        int seedF = RandomSource2.nextInt();
        // Both keys are derived from separate RandomSource2 values, so the two arguments need not
        // match.
        String label5 = ByteStreams.decodeStringWithKey("", (short) ((seedE | 0xffffd5e1) & (~seedE | ~-10783)),
                (short) (~-8841 & seedF | ~seedF & ~0x2288));

        // Decodes the closing label character by character
        int seedG = RandomSource2.nextInt();
        short offset = (short) ((seedG | 0xffff95f4) & (~seedG | ~-27148));
        int[] tailChars = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailIndex = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The subtracted amount grows with position. For example, offset 7 at index 3 takes 10
            // off the decoded value.
            tailChars[tailIndex] = codec.encode(codec.decode(ch) - (offset + tailIndex));
            tailIndex++;
        }
        // The builder so far, formatted fifth, label5, formatted sixth and the closing label are
        // passed last, in that order.
        return com.launchdarkly.sdk.android.j_2.l(sb, f4, label5, f5, new String(tailChars, 0, tailIndex));
    }
}
