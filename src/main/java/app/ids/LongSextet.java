/*
 * Holds six long values as an immutable value object, with equality and hashing over all six
 * fields and a text form that pairs each value with a label. toString converts the six values to
 * text first, then builds the labels, most of them through inline decoding loops. It assembles
 * them in field order. The first two labels and values plus a third label start the builder.
 * appendFour adds offset and length with their labels. A final helper adds count, checksum and the
 * last two labels. Each loop draws its key from a random or seed source XORed with a constant and
 * cut to a short.
 */
package app.ids;

import app.codec4.LongUtil;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LabelText;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SuffixText;
import hash.HashSteps;
import text.BuilderSteps;

public final class LongSextet {
    public final long startTime;
    public final long endTime;
    public final long offset;
    public final long length;
    public final long count;
    public final long checksum;

    public LongSextet(long startTime, long endTime, long offset, long length, long count, long checksum) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
        this.length = length;
        this.count = count;
        this.checksum = checksum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongSextet)) {
            return false;
        }
        LongSextet other2 = (LongSextet) other;
        // LongUtil.areEqual is applied per field in declaration order, and evaluation stops at the
        // first differing pair.
        if (!LongUtil.areEqual(this.startTime, other2.startTime) || !LongUtil.areEqual(this.endTime, other2.endTime) || !LongUtil.areEqual(this.offset, other2.offset) || !LongUtil.areEqual(this.length, other2.length) || !LongUtil.areEqual(this.count, other2.count) || !LongUtil.areEqual(this.checksum, other2.checksum)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int base = LongUtil.hashBase;
        // The startTime hash times 31 seeds the value, and HashSteps.mixLong folds in the four
        // middle fields with multiplier 31. The checksum hash is added last. Long.hashCode XORs
        // the high and low 32 bits, so values that differ only in the high word still hash
        // differently.
        int hash = Long.hashCode(this.startTime) * 31;
        hash = HashSteps.mixLong(this.endTime, hash, 31);
        hash = HashSteps.mixLong(this.offset, hash, 31);
        hash = HashSteps.mixLong(this.length, hash, 31);
        hash = HashSteps.mixLong(this.count, hash, 31);
        return Long.hashCode(this.checksum) + hash;
    }

    @Override
    public final String toString() {
        String startText = LongUtil.toText(this.startTime);
        String endText = LongUtil.toText(this.endTime);
        String offsetText = LongUtil.toText(this.offset);
        String lengthText = LongUtil.toText(this.length);
        String countText = LongUtil.toText(this.count);
        String checksumText = LongUtil.toText(this.checksum);

        // The labels between the values are kept encoded and decoded here.
        short key1 = (short) (RandomSource.nextInt() ^ -5229);
        // The step multiplies the position. At position 3 the term is twice key1 plus 3 * step1,
        // and the table mask is XORed in after that.
        short step1 = (short) (RandomSource.nextInt() ^ -31933);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // The mask index wraps with the table length, so labels longer than ShortTable.values
            // reuse its entries from the start.
            short mask = ShortTable.values[index1 % ShortTable.values.length];
            codes1[index1] = codec.transform((mask ^ (key1 + key1 + index1 * step1)) + value);
            index1++;
        }
        String label1 = new String(codes1, 0, index1);

        short key2 = (short) (SeedProvider.getSeedInt() ^ 0x2c31);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Key plus position is subtracted, so position 0 shifts down by key2 and position 1 by
            // key2 + 1.
            codes2[index2] = codec.transform(codec.measure(code) - (key2 + index2));
            index2++;
        }
        String label2 = new String(codes2, 0, index2);

        short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffb030);
        short shift3 = (short) (MersenneRandom.nextInt() ^ 0xffff8078);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Both key plus position and a separate shift are subtracted, so the total downward
            // offset at position i is key3 + i + shift3.
            codes3[index3] = codec.transform(codec.measure(code) - (key3 + index3) - shift3);
            index3++;
        }
        // The builder starts with label1, the start text, label2, the end text and the third
        // label, in that order.
        StringBuilder builder = androidx.activity.b_2.s(label1, startText, label2, endText, new String(codes3, 0, index3));

        short key4 = (short) (SeedProvider.getSeedInt() ^ 0x699e);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Tripled key plus position is subtracted. With key k, position 1 shifts down by 3k +
            // 1.
            codes4[index4] = codec.transform(value - (key4 + key4 + key4 + index4));
            index4++;
        }
        String label4 = new String(codes4, 0, index4);

        short key5 = (short) (RandomSource.nextInt() ^ -2261);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The key is XORed with the position before being subtracted, so only position 0 uses
            // key5 unchanged.
            codes5[index5] = codec.transform(codec.measure(code) - (key5 ^ index5));
            index5++;
        }
        // Offset, the fourth label, length and the fifth label are appended in that order after
        // the end text.
        BuilderSteps.appendFour(builder, offsetText, label4, lengthText, new String(codes5, 0, index5));

        // The sixth label is passed with the count, checksum and SuffixText label to the final
        // helper, whose string is returned.
        String label6 = LabelText.decode("", (short) (RandomSource2.nextInt() ^ -18730));
        return com.launchdarkly.sdk.android.j_2.l(builder, countText, label6, checksumText,
                SuffixText.decode("", (short) (RandomSource2.nextInt() ^ -5797)));
    }
}
