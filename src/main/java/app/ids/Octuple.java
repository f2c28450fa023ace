/*
 * An immutable value holding eight long components, compared, hashed and printed as a unit. equals
 * and hashCode both walk the components in the order first to eighth, so two instances that are
 * equal always hash alike. toString turns each component into text with LongUtil.asString and
 * interleaves those texts with label pieces rebuilt at run time by per-character loops and helper
 * decoders. The builder begun by the first helper call is extended in order and then finished by
 * the final helper, which returns the string.
 */
package app.ids;

import app.codec4.LongUtil;
import app.reflect2.BiasSource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.MaskSource;
import app.reflect2.OffsetSource;
import app.reflect2.PairKeyDecoder;
import app.reflect2.SeedSource;
import app.reflect2.ShiftSource;
import app.reflect2.ShortKeyDecoder;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.reflect2.TwoKeyDecoder;
import app.compose.screens.StringTables;
import textutil.StringBuilderUtil;

public final class Octuple {
    /**
     * Final components set once in the constructor; equals, hashCode and toString each read all
     * eight in the same order.
     */
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;
    public final long eighth;

    public Octuple(long first, long second, long third, long fourth, long fifth, long sixth, long seventh, long eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Returns true at once for the same reference. A null or any non-Octuple fails the instanceof
     * test. Otherwise the components are compared pairwise from first to eighth, stopping at the
     * first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Octuple)) {
            return false;
        }
        Octuple octuple = (Octuple) obj;
        return LongUtil.areEqual(this.first, octuple.first) && LongUtil.areEqual(this.second, octuple.second) && LongUtil.areEqual(this.third, octuple.third) && LongUtil.areEqual(this.fourth, octuple.fourth) && LongUtil.areEqual(this.fifth, octuple.fifth) && LongUtil.areEqual(this.sixth, octuple.sixth) && LongUtil.areEqual(this.seventh, octuple.seventh) && LongUtil.areEqual(this.eighth, octuple.eighth);
    }

    public int hashCode() {
        // Seeds with Long.hashCode(first) * 31, folds second to seventh through hashMixLong with
        // multiplier 31, then adds eighth's hash last. Long.hashCode(x) is (int)(x ^ (x >>> 32)),
        // so first = 1 seeds 31.
        return Long.hashCode(this.eighth) + StringTables.hashMixLong(this.seventh, StringTables.hashMixLong(this.sixth, StringTables.hashMixLong(this.fifth, StringTables.hashMixLong(this.fourth, StringTables.hashMixLong(this.third, StringTables.hashMixLong(this.second, Long.hashCode(this.first) * 31, 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // All eight component texts are built first and then placed between the label pieces
        // below, in component order.
        String firstText = LongUtil.asString(this.first);
        String secondText = LongUtil.asString(this.second);
        String thirdText = LongUtil.asString(this.third);
        String fourthText = LongUtil.asString(this.fourth);
        String fifthText = LongUtil.asString(this.fifth);
        String sixthText = LongUtil.asString(this.sixth);
        String seventhText = LongUtil.asString(this.seventh);
        String eighthText = LongUtil.asString(this.eighth);

        // Each loop below decodes one encoded text piece character by character.
        short offset1 = (short) (ShiftSource.current() ^ 0x3ee6);
        // Sized to the source length, while n1 counts the codes actually written, so the String
        // below takes only the filled prefix.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int n1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int key = n1 ^ offset1;
            codes1[n1] = codec.fromCode(key + codec.toCode(ch));
            n1++;
        }
        String decoded1 = new String(codes1, 0, n1);

        // The high bits of 0xffffe3c7 are dropped by the short cast. Each character is moved by
        // offset2 plus its position, so the third character (n2 = 2) gets offset2 + 2.
        short offset2 = (short) (OffsetSource.current() ^ 0xffffe3c7);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes2[n2] = codec.fromCode(offset2 + n2 + codec.toCode(ch));
            n2++;
        }
        String decoded2 = new String(codes2, 0, n2);

        short offset3 = (short) ~(SeedSource.current() ^ 0x1b0d);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Like the previous loop, but the offset is counted twice before the position is
            // added.
            codes3[n3] = codec.fromCode(offset3 + offset3 + n3 + codec.toCode(ch));
            n3++;
        }
        // The first three pieces and the first two component texts are passed in reading order,
        // and the returned builder receives every later append.
        StringBuilder sb = androidx.activity.b_2.s(decoded1, firstText, decoded2, secondText, new String(codes3, 0, n3));

        String decoded4 = PairKeyDecoder.decode("", (short) ~(BiasSource.current() ^ 0xb0f),
                (short) ~(BiasSource.current() ^ 0x249f));
        short offset5 = (short) (OffsetSource.current() ^ 0xffffe4e9);
        short step5 = (short) ~(OffsetSource.current() ^ 0x6d1d);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int n5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The mask cycles through ShortTable.VALUES by position modulo the table length, so
            // text longer than the table reuses masks from the start.
            short mask = ShortTable.VALUES[n5 % ShortTable.VALUES.length];
            // The key grows by step5 per character from offset5, and key ^ mask is subtracted from
            // the character code.
            int key = n5 * step5 + offset5;
            codes5[n5] = codec.fromCode(code - (key ^ mask));
            n5++;
        }
        // Continues the text with third, the fourth piece, fourth and the fifth piece, in that
        // order.
        StringBuilderUtil.appendAll(sb, thirdText, decoded4, fourthText, new String(codes5, 0, n5));

        String decoded6 = DualKeyDecoder.decode("", (short) ~(BiasSource.current() ^ 0x252e),
                (short) (BiasSource.current() ^ 0xffffa4cf));
        // The fifth and sixth components follow, each after its label piece.
        StringBuilderUtil.appendAll(sb, fifthText, decoded6, sixthText,
                StringDecoder.decode("", (short) ~(MaskSource.current() ^ 0x6a51)));

        String decoded8 = ShortKeyDecoder.decode("", (short) (MaskSource.current() ^ 0xffffc2e4));
        // The final helper receives the builder with the seventh component, the eighth piece, the
        // eighth component and the last piece, and its result is the returned string.
        return com.launchdarkly.sdk.android.j_2.l(sb, seventhText, decoded8, eighthText,
                TwoKeyDecoder.decode("", (short) (ShiftSource.current() ^ 0x1681), (short) (ShiftSource.current() ^ 0x46fb)));
    }
}
