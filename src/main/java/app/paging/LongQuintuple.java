/*
 * Value type for five long components. Equality compares each component with LongUtil.sameValue,
 * and hashing threads every component through a 31-based accumulator. toString formats all five
 * values with LongUtil.format first, then builds the text from computed separator segments and the
 * components in order, through b_2.s, ComposeUtils.appendAll and b_2.n on one builder.
 */
package app.paging;

import androidx.activity.b_2;

import app.codec4.LongUtil;
import app.compose.screens.StringTables;
import app.compose.util2.ComposeUtils;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class LongQuintuple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;

    public LongQuintuple(long first, long second, long third, long fourth, long fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongQuintuple)) {
            return false;
        }
        LongQuintuple longQuintuple = (LongQuintuple) obj;
        // A component that fails LongUtil.sameValue makes the objects unequal, and the checks stop
        // at the first mismatch, first through fifth.
        if (!LongUtil.sameValue(this.first, longQuintuple.first) || !LongUtil.sameValue(this.second, longQuintuple.second) || !LongUtil.sameValue(this.third, longQuintuple.third) || !LongUtil.sameValue(this.fourth, longQuintuple.fourth) || !LongUtil.sameValue(this.fifth, longQuintuple.fifth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The accumulator starts at Long.hashCode(first) * 31 and passes through hashMixLong for
        // second, third and fourth, each call given 31. Fifth's Long.hashCode is added last with
        // no further multiply, so all five fields that equals checks are covered.
        return Long.hashCode(this.fifth) + StringTables.hashMixLong(this.fourth, StringTables.hashMixLong(this.third, StringTables.hashMixLong(this.second, Long.hashCode(this.first) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String firstText = LongUtil.format(this.first);
        String secondText = LongUtil.format(this.second);
        String thirdText = LongUtil.format(this.third);
        String fourthText = LongUtil.format(this.fourth);
        String fifthText = LongUtil.format(this.fifth);
        int seed = SlotStore.getIntHashSeed();
        // Equals seed ^ -11490, because (a | b) & (~a | ~b) is a ^ b and 11489 is ~-11490; the
        // later keys use the same form.
        short s = (short) ((seed | -11490) & ((~seed) | 11489));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            codes[index] = codec.transform(codec.measure(nextChar) - (ShortTable.table[index % ShortTable.table.length] ^ (s + index)));
            // (index & 1) + (index | 1) is index + 1, so codes is filled without gaps and new
            // String reads exactly index entries.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        int seed2 = SeedSourceD.getSeed();
        int seed3 = SeedSourceD.getSeed();
        String separator = SignatureUtils.decodeWith("", (short) ((seed2 | -21913) & ((~seed2) | 21912)), (short) ((seed3 | -32485) & ((~seed3) | 32484)));
        int seed4 = PcgRandom.getInt();
        int seed5 = PcgRandom.getInt();
        // The builder returned here is the one later passed to ComposeUtils.appendAll and b_2.n,
        // so the third, fourth and fifth pieces go to the same builder after the second.
        StringBuilder builder = b_2.s(prefix, firstText, separator, secondText, ByteOps.decodeChars("", (short) ((seed4 | -16511) & ((~seed4) | 16510)), (short) ((seed5 | -17617) & ((~seed5) | 17616))));
        String str2 = ByteStreams.decodeStringWithKey("", (short) (26613 ^ SeedProvider.getSeedInt()), (short) (20883 ^ SeedProvider.getSeedInt()));
        int seed6 = SeedSourceF.getSeed();
        short s3 = (short) ((seed6 | -20531) & ((~seed6) | 20530));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int nextChar2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(nextChar2);
            // (s3 & index2) + (s3 | index2) equals s3 + index2, so each code is the measure minus
            // the key and the position.
            codes2[index2] = codec2.transform(codec2.measure(nextChar2) - ((s3 & index2) + (s3 | index2)));
            index2++;
        }
        ComposeUtils.appendAll(builder, thirdText, str2, fourthText, new String(codes2, 0, index2));
        short s5 = (short) (SeedSourceD.getSeed() ^ -9234);
        int seed7 = SeedSourceD.getSeed();
        short s6 = (short) ((seed7 | -11923) & ((~seed7) | 11922));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int nextChar3 = cursor3.nextChar();
            CharCodec codec3 = CharCodec.forCode(nextChar3);
            // Subtracts the first key plus the position, and then the second key, from each
            // character's measure.
            codes3[index3] = codec3.transform(codec3.measure(nextChar3) - (s5 + index3) - s6);
            index3 = (index3 & 1) + (index3 | 1);
        }
        return b_2.n(builder, fifthText, new String(codes3, 0, index3));
    }
}
