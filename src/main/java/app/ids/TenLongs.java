/*
 * Holds ten long values as an immutable value object. equals and hashCode both cover every field
 * in declaration order. toString formats each field with LongUtil.format, then builds its text in
 * five groups of two fields, each preceded and followed by labels decoded at call time. The first
 * group starts a StringBuilder, and the next three append to it through ComposeUtils.appendAll.
 * The last group goes to the closing call together with the builder.
 */
package app.ids;

import app.codec4.LongUtil;
import app.compose.util2.ComposeUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util.HashUtil;

public final class TenLongs {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;
    public final long eighth;
    public final long ninth;
    public final long tenth;

    public TenLongs(long first, long second, long third, long fourth, long fifth, long sixth, long seventh, long eighth, long ninth, long tenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TenLongs)) return false;
        TenLongs that = (TenLongs) other;
        // Fields are checked from first to tenth, and the first mismatch returns false, so later
        // fields are skipped.
        if (!LongUtil.isEqual(this.first, that.first)) return false;
        if (!LongUtil.isEqual(this.second, that.second)) return false;
        if (!LongUtil.isEqual(this.third, that.third)) return false;
        if (!LongUtil.isEqual(this.fourth, that.fourth)) return false;
        if (!LongUtil.isEqual(this.fifth, that.fifth)) return false;
        if (!LongUtil.isEqual(this.sixth, that.sixth)) return false;
        if (!LongUtil.isEqual(this.seventh, that.seventh)) return false;
        if (!LongUtil.isEqual(this.eighth, that.eighth)) return false;
        if (!LongUtil.isEqual(this.ninth, that.ninth)) return false;
        if (!LongUtil.isEqual(this.tenth, that.tenth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = LongUtil.marker;
        // The running result starts as first's hash times 31. HashUtil.combine is then fed second
        // through ninth in order, each with the current result and 31. Tenth's hash is added last,
        // so reordering these calls changes the result.
        int result = Long.hashCode(first) * 31;
        result = HashUtil.combine(second, result, 31);
        result = HashUtil.combine(third, result, 31);
        result = HashUtil.combine(fourth, result, 31);
        result = HashUtil.combine(fifth, result, 31);
        result = HashUtil.combine(sixth, result, 31);
        result = HashUtil.combine(seventh, result, 31);
        result = HashUtil.combine(eighth, result, 31);
        result = HashUtil.combine(ninth, result, 31);
        return Long.hashCode(tenth) + result;
    }

    @Override
    public final String toString() {
        String f0 = LongUtil.format(first);
        String f1 = LongUtil.format(second);
        String f2 = LongUtil.format(third);
        String f3 = LongUtil.format(fourth);
        String f4 = LongUtil.format(fifth);
        String f5 = LongUtil.format(sixth);
        String f6 = LongUtil.format(seventh);
        String f7 = LongUtil.format(eighth);
        String f8 = LongUtil.format(ninth);
        String f9 = LongUtil.format(tenth);

        int seedA = PcgRandom.getInt();
        int seedB = PcgRandom.getInt();
        // Both shorts use the and/or form, which equals the PcgRandom value XOR the first mask,
        // cut to 16 bits.
        String label0 = ByteCodec.decodeString("",
                (short) ((seedA | 0xffffe555) & (~seedA | ~-6827)), (short) ((seedB | 0xffffbf88) & (~seedB | ~-16504)));
        String label1 = CheckUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xfffffbec));

        // Decodes the second label character by character
        short keyC = (short) (SeedSourceF.value() ^ 0xffffb9ad);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // The decoded value drops by keyC XOR index. For example, keyC 6 at index 3 subtracts
            // 6 ^ 3 = 5.
            chars1[index1] = codec.encode(codec.decode(ch) - (keyC ^ index1));
            index1++;
        }
        // label0, first, label1, second and the label just decoded are passed in order. The
        // returned builder receives every later group.
        StringBuilder sb = androidx.activity.b_2.s(label0, f0, label1, f1, new String(chars1, 0, index1));

        // Decodes the third label character by character
        short keyD = (short) (RandomSource2.nextInt() ^ 0xffffdbb0);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // This loop adds keyD XOR index rather than subtracting it. For example, keyD 4 at
            // index 1 adds 5.
            chars2[index2] = codec.encode((keyD ^ index2) + codec.decode(ch));
            index2++;
        }
        String label3 = new String(chars2, 0, index2);
        int seedE = PcgRandom.getInt();
        // The second group is third, label3, fourth and a label decoded from a PcgRandom-based
        // key.
        ComposeUtils.appendAll(sb, f2, label3, f3,
                ByteStreams.decodeString("", (short) ((seedE | 0xffffac2a) & (~seedE | ~-21462))));

        int seedF = RandomSource.nextInt2();
        // The XNOR-style expression equals seedF XOR ~0x3c05, truncated to 16 bits.
        String label5 = LibraryLocator.decryptString("", (short) (~-15366 & seedF | ~seedF & ~0x3c05));

        // Decodes the sixth label character by character
        int seedG = RandomSource2.nextInt();
        short keyG = (short) (~-1337 & seedG | ~seedG & ~0x538);
        int seedH = RandomSource2.nextInt();
        short stepH = (short) (~-5694 & seedH | ~seedH & ~0x163d);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // The subtracted amount is (index * stepH) XOR keyG. For example, stepH 2 and keyG 1
            // at index 3 give 6 ^ 1 = 7.
            chars3[index3] = codec.encode(codec.decode(ch) - (index3 * stepH ^ keyG));
            index3++;
        }
        // The third group is fifth, label5, sixth and the label decoded above.
        ComposeUtils.appendAll(sb, f4, label5, f5, new String(chars3, 0, index3));

        short keyI = (short) (SlotStore.getInt() ^ 0xffffee9e);
        int seedI = SlotStore.getInt();
        // keyI and the second short both come from SlotStore, read in two separate calls.
        String label7 = AppBootstrap.decodeStringTable("", keyI,
                (short) ((seedI | 0xffffa615) & (~seedI | ~-23019)));

        // Decodes the eighth label character by character
        int seedJ = RandomSource2.nextInt();
        short keyJ = (short) ((seedJ | 0xfffff736) & (~seedJ | ~-2250));
        int seedK = RandomSource2.nextInt();
        short stepK = (short) (~-11579 & seedK | ~seedK & ~0x2d3a);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            // Position scales stepK before the XOR with keyJ. For example, stepK 3 and keyJ 2 at
            // index 2 add 6 ^ 2 = 4.
            chars4[index4] = codec.encode((index4 * stepK ^ keyJ) + codec.decode(ch));
            index4++;
        }
        // The fourth group is seventh, label7, eighth and the label decoded in this loop.
        ComposeUtils.appendAll(sb, f6, label7, f7, new String(chars4, 0, index4));

        // Decodes the ninth label character by character
        int seedL = MersenneRandom.nextInt();
        short keyL = (short) ((seedL | 0xffffd2c6) & (~seedL | ~-11578));
        int[] chars5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.of(ch);
            // The added amount is three times keyL plus the index. For example, keyL 2 at index 1
            // adds 7.
            chars5[index5] = codec.encode(keyL + keyL + keyL + index5 + codec.decode(ch));
            index5++;
        }
        String label9 = new String(chars5, 0, index5);

        // Decodes the closing label using the shared key table
        int seedM = SlotStore.getInt();
        short keyM = (short) ((seedM | 0xffffc200) & (~seedM | ~-15872));
        int[] chars6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.table[index6 % ShortTable.table.length];
            // The mask is read at index modulo the table length, so it wraps. The added amount is
            // (2 * keyM + index) XOR mask.
            chars6[index6] = codec.encode(((keyM + keyM + index6) ^ mask) + codec.decode(ch));
            index6++;
        }
        // The builder, formatted ninth, label9, formatted tenth and the closing label are passed
        // in that order to produce the final text.
        return com.launchdarkly.sdk.android.j_2.l(sb, f8, label9, f9, new String(chars6, 0, index6));
    }
}
