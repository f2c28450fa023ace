/*
 * An immutable value of six long components with structural equality, a hash built from all six,
 * and a readable string form. equals and hashCode both visit the components in the order first to
 * sixth. toString converts each component with LongUtil.asString and interleaves the results with
 * label pieces rebuilt by per-character loops and one helper decoder. A helper starts the builder
 * from the first three pieces and two component texts, appendAll extends it, and a final helper
 * returns the finished string.
 */
package app.ids;

import app.codec4.LongUtil;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;
import app.compose.screens.StringTables;
import textutil.StringBuilderUtil;

public final class Sextuple {
    /**
     * Final components assigned once in the constructor; each of the three methods reads all six.
     */
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public Sextuple(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Same reference returns true. Null and other types fail instanceof. Otherwise components are
     * compared pairwise in order, stopping at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sextuple)) {
            return false;
        }
        Sextuple sextuple = (Sextuple) obj;
        return LongUtil.areEqual(this.first, sextuple.first) && LongUtil.areEqual(this.second, sextuple.second) && LongUtil.areEqual(this.third, sextuple.third) && LongUtil.areEqual(this.fourth, sextuple.fourth) && LongUtil.areEqual(this.fifth, sextuple.fifth) && LongUtil.areEqual(this.sixth, sextuple.sixth);
    }

    public int hashCode() {
        // Seeds with Long.hashCode(first) * 31 and folds second to fifth through hashMixLong with
        // 31. sixth's hash is added last, outside the fold, so first = 1 with all others 0 starts
        // the fold at 31.
        return StringTables.hashMixLong(this.fifth, StringTables.hashMixLong(this.fourth, StringTables.hashMixLong(this.third, StringTables.hashMixLong(this.second, Long.hashCode(this.first) * 31, 31), 31), 31), 31) + Long.hashCode(this.sixth);
    }

    public String toString() {
        // The component texts are prepared up front and placed between label pieces in component
        // order.
        String firstText = LongUtil.asString(this.first);
        String secondText = LongUtil.asString(this.second);
        String thirdText = LongUtil.asString(this.third);
        String fourthText = LongUtil.asString(this.fourth);
        String fifthText = LongUtil.asString(this.fifth);
        String sixthText = LongUtil.asString(this.sixth);

        // Each loop below decodes one encoded text piece character by character.
        short offset1 = (short) (SeedSource.current() ^ 0xffff8eae);
        // Both keys come from the same SeedSource value XORed with different constants, and each
        // is cut to its low 16 bits.
        short shift1 = (short) (SeedSource.current() ^ 0xffffb47e);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int n1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts offset1 plus the position and then adds shift1. At n1 = 2 the net change
            // is shift1 - offset1 - 2.
            codes1[n1] = codec.fromCode(codec.toCode(ch) - (offset1 + n1) + shift1);
            n1++;
        }
        String decoded1 = new String(codes1, 0, n1);

        short offset2 = (short) (SaltSource.current() ^ 0xffff96bc);
        short shift2 = (short) ~(SaltSource.current() ^ 0x1451);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds offset2 plus the position and then subtracts shift2, which mirrors the previous
            // loop's direction.
            codes2[n2] = codec.fromCode(offset2 + n2 + codec.toCode(ch) - shift2);
            n2++;
        }
        String decoded2 = new String(codes2, 0, n2);

        short offset3 = (short) (SaltSource.current() ^ 0xfffff236);
        short step3 = (short) (SaltSource.current() ^ 0xfffffb20);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The mask index wraps by the table length, so positions past the table's end reuse
            // its entries.
            short mask = ShortTable.VALUES[n3 % ShortTable.VALUES.length];
            // The key is twice offset3 plus n3 * step3. It is XORed with the mask and the result
            // is added to the code.
            int key = offset3 + offset3 + n3 * step3;
            codes3[n3] = codec.fromCode((key ^ mask) + code);
            n3++;
        }
        // The helper receives the first three pieces and the first two component texts in reading
        // order and returns the builder used below.
        StringBuilder sb = androidx.activity.b_2.s(decoded1, firstText, decoded2, secondText, new String(codes3, 0, n3));

        String decoded4 = TextDecoder.decode("", (short) (MaskSource.current() ^ 0xffff8f15));
        short offset5 = (short) ~(MaskSource.current() ^ 0x6ac8);
        short shift5 = (short) ~(MaskSource.current() ^ 0x22b5);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int n5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts both offset5 plus the position and shift5, so at n5 = 0 the shift is
            // offset5 + shift5.
            codes5[n5] = codec.fromCode(codec.toCode(ch) - (offset5 + n5) - shift5);
            n5++;
        }
        StringBuilderUtil.appendAll(sb, thirdText, decoded4, fourthText, new String(codes5, 0, n5));

        short offset6 = (short) (MaskSource.current() ^ 0xffff8280);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int n6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts three times offset6 plus the position; the repeated addition wraps in int
            // arithmetic like any other sum.
            codes6[n6] = codec.fromCode(codec.toCode(ch) - (offset6 + offset6 + offset6 + n6));
            n6++;
        }
        String decoded6 = new String(codes6, 0, n6);

        short offset7 = (short) (SaltSource.current() ^ 0xfffff66e);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int n7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The position is XORed into the offset rather than added. At n7 = 3 the subtracted
            // amount is offset7 ^ 3.
            codes7[n7] = codec.fromCode(codec.toCode(ch) - (offset7 ^ n7));
            n7++;
        }
        // Closes the text with fifth, the sixth piece, sixth and the seventh piece.
        return com.launchdarkly.sdk.android.j_2.l(sb, fifthText, decoded6, sixthText, new String(codes7, 0, n7));
    }
}
