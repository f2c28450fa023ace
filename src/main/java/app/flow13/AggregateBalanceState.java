/*
 * Immutable screen state for an aggregate-balance view, holding a header, an item list, two button
 * anchors, a flag, an optional overflow reference and optional tooltip text. copy builds a new
 * instance field by field, taking each field from the original or from an argument according to
 * one bit of a mask. equals compares all seven fields in declaration order. hashCode folds them in
 * the same order. toString joins the fields between label segments, each produced by shifting
 * characters with a seed-derived key.
 */
package app.flow13;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.compose.screens.StringTables;
import app.dispatch3.BalanceHeader;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.session2.Spec;
import app.util3.Objects2;

import java.util.List;

public final class AggregateBalanceState {
    public final BalanceHeader title;
    public final List items;
    public final Anchor2 navigateBackButton;
    public final Anchor2 submitButton;
    public final boolean isHundredAlike;
    public final AccountRef overflowButton;
    public final Spec tooltipText;

    public AggregateBalanceState(BalanceHeader title, List items, Anchor2 navigateBackButton, Anchor2 submitButton, boolean isHundredAlike, AccountRef overflowButton, Spec tooltipText) {
        this.title = title;
        this.items = items;
        this.navigateBackButton = navigateBackButton;
        this.submitButton = submitButton;
        this.isHundredAlike = isHundredAlike;
        this.overflowButton = overflowButton;
        this.tooltipText = tooltipText;
    }

    /**
     * Each test (mask + k) - (mask | k) equals mask & k, because a + b = (a | b) + (a & b). For
     * mask 5, the title test gives 6 - 5 = 1 and the back-button test gives 9 - 5 = 4, so both
     * come from original.
     */
    public static AggregateBalanceState copy(AggregateBalanceState original, List newItems, boolean animateToFinalState, AccountRef newOverflowButton, Spec newTooltipText, int mask) {
        // copy takes no new title or buttons, so when bits 1, 4 or 8 are clear those fields become
        // null rather than an argument.
        BalanceHeader title = (mask + 1) - (mask | 1) != 0 ? original.title : null;
        if ((mask & 2) != 0) {
            newItems = original.items;
        }
        List items = newItems;
        Anchor2 navigateBackButton = (mask + 4) - (mask | 4) != 0 ? original.navigateBackButton : null;
        Anchor2 submitButton = (mask + 8) - (mask | 8) != 0 ? original.submitButton : null;
        // With bit 16 set, animateToFinalState is ignored and the original flag is kept. Bits 32
        // and 64 choose the same way for the overflow button and tooltip.
        boolean isHundredAlike = (mask + 16) - (mask | 16) != 0 ? original.isHundredAlike : animateToFinalState;
        AccountRef overflowButton = (mask + 32) - (mask | 32) != 0 ? original.overflowButton : newOverflowButton;
        Spec tooltipText = (mask + 64) - (mask | 64) != 0 ? original.tooltipText : newTooltipText;

        return new AggregateBalanceState(title, items, navigateBackButton, submitButton, isHundredAlike, overflowButton, tooltipText);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AggregateBalanceState)) return false;
        AggregateBalanceState that = (AggregateBalanceState) other;
        // The first mismatching field returns false. The boolean is compared directly; the other
        // fields go through Objects2.areEqual.
        if (!Objects2.areEqual(this.title, that.title)) return false;
        if (!Objects2.areEqual(this.items, that.items)) return false;
        if (!Objects2.areEqual(this.navigateBackButton, that.navigateBackButton)) return false;
        if (!Objects2.areEqual(this.submitButton, that.submitButton)) return false;
        if (this.isHundredAlike != that.isHundredAlike) return false;
        if (!Objects2.areEqual(this.overflowButton, that.overflowButton)) return false;
        if (!Objects2.areEqual(this.tooltipText, that.tooltipText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses a multiply-by-31 chain in declaration order. The running value and the
        // multiplier 31 are passed to the StringTables helpers for the list and the two anchors.
        // The last field is added without a final multiply.
        int h = this.title.hashCode() * 31;
        int withItems = StringTables.hashList(this.items, h, 31);
        int withBack = StringTables.hashObject(this.navigateBackButton, withItems, 31);
        int withSubmit = StringTables.hashObject(this.submitButton, withBack, 31);
        // true adds 1 and false adds 0 before the next multiply by 31.
        int withFlag = (withSubmit + (this.isHundredAlike ? 1 : 0)) * 31;
        AccountRef overflowButton = this.overflowButton;
        // The two nullable fields contribute 0 when null, so these steps never dereference null.
        int withOverflow = (withFlag + (overflowButton == null ? 0 : overflowButton.hashCode())) * 31;
        Spec tooltipText = this.tooltipText;
        return withOverflow + (tooltipText != null ? tooltipText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each segment is built the same way. A 16-bit key is mixed from a seed provider and a
        // constant. Every code point is mapped through its CharCodec, shifted by an amount based
        // on the key and its position, and stored. Here (key1 & index1) + (key1 | index1) equals
        // key1 + index1.
        short key1 = (short) (SeedProvider.seed() ^ 0x39fa);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars1[index1] = codec.toChar(codec.toValue(codePoint) - ((key1 & index1) + (key1 | index1)));
            // The carry loop adds 1 to index1 without using +. For index 3 it takes three rounds:
            // 3^1=2 with carry 2, then 2^2=0 with carry 4, then 0^4=4 with carry 0.
            int carry = 1;
            while (carry != 0) {
                int partial = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = partial;
            }
        }
        // index1 counts the characters written, so it also serves as the string length.
        String prefix = new String(chars1, 0, index1);
        StringBuilder builder = new StringBuilder(prefix).append(title);

        short key2 = (short) (RandomSource.seed() ^ 0xffffd954);
        int seed2 = RandomSource.seed();
        // Because ~-3358 is 0xd1d, offset2 equals ~(seed2 ^ 0xd1d) cut to 16 bits.
        short offset2 = (short) (~-3358 & seed2 | ~seed2 & ~0xd1d);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This segment subtracts key2 plus the index, and then also subtracts offset2.
            chars2[index2] = codec.toChar(codec.toValue(codePoint) - ((key2 & index2) + (key2 | index2)) - offset2);
            index2++;
        }
        StringBuilder builder1 = builder.append(new String(chars2, 0, index2)).append(items);

        short key3 = (short) (SeedSourceF.seed() ^ 0xffffcd32);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // sum = key3 * 3, added bit by bit
            int sum = key3;
            int carry = key3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = key3;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            // After the tripled key, the index is also subtracted, so each character drops by 3 *
            // key3 + index3.
            chars3[index3] = codec.toChar(value - (sum + index3));
            int step = 1;
            while (step != 0) {
                int partial = index3 ^ step;
                step = (index3 & step) << 1;
                index3 = partial;
            }
        }
        StringBuilder builder2 = builder1.append(new String(chars3, 0, index3)).append(navigateBackButton);

        short key4 = (short) (SeedSourceD.seed() ^ 0xffffc760);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This segment subtracts key4 XOR the index instead of a sum.
            chars4[index4] = codec.toChar(codec.toValue(codePoint) - (key4 ^ index4));
            int carry = 1;
            while (carry != 0) {
                int partial = index4 ^ carry;
                carry = (index4 & carry) << 1;
                index4 = partial;
            }
        }
        StringBuilder builder3 = builder2.append(new String(chars4, 0, index4)).append(submitButton);

        int seed5 = PcgRandom.seed();
        // 0xffffe1ed is the complement of ~-7699, so key5 is seed5 XNOR that constant, cut to 16
        // bits.
        short key5 = (short) ((seed5 | 0xffffe1ed) & (~seed5 | ~-7699));
        int[] chars5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int codePoint = cursor5.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int mixed = key5 ^ index5;
            // (mixed & value) + (mixed | value) equals mixed + value, so this segment adds key5
            // XOR index instead of subtracting.
            chars5[index5] = codec.toChar((mixed & value) + (mixed | value));
            int carry = 1;
            while (carry != 0) {
                int partial = index5 ^ carry;
                carry = (index5 & carry) << 1;
                index5 = partial;
            }
        }
        // The later separators come from decoder helpers, each given source text and one or two
        // 16-bit keys mixed from seeds in the same style.
        StringBuilder builder4 = builder3.append(new String(chars5, 0, index5)).append(isHundredAlike)
                .append(ByteStreams.decodeSingle("", (short) (RandomSource.seed() ^ 0xffff9f5a))).append(overflowButton);
        int seed6 = SeedProvider.seed();
        StringBuilder builder5 = builder4.append(ProbeUtil.decode("",
                (short) (~32301 & seed6 | ~seed6 & 0x7e2d))).append(tooltipText);
        int seed7 = PcgRandom.seed();
        int seed8 = PcgRandom.seed();
        // This final segment closes the text after tooltipText.
        return builder5.append(ByteOps.decode("", (short) ((seed7 | 0xffffaf85) & (~seed7 | ~-20603)),
                (short) (~-4202 & seed8 | ~seed8 & ~0x1069))).toString();
    }
}
