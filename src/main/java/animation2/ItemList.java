/*
 * Holds a list of items, a header anchor and a footer anchor, and compares, hashes and prints all
 * three by value. The only constructor leaves the footer null. hashCode uses a 31-multiplier
 * scheme and adds the footer's hash by bitwise addition. toString alternates decoded text pieces
 * with the items, the header and the footer.
 */
package animation2;

import app.dispatch3.BalanceHeader;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

import app.clause.Anchor2;
import app.clause.SecondaryAnchor;

import app.compose.screens.StringTables;

import app.account5.FormatHelper;

import app.util3.Objects2;

public final class ItemList extends BalanceHeader {
    public final List items;
    public final Anchor2 header;
    /**
     * The only constructor always leaves this null, so equals and hashCode must handle it as
     * nullable.
     */
    public final Anchor2 footer;

    public ItemList(List items, SecondaryAnchor header) {
        this.items = items;
        this.header = header;
        this.footer = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemList)) {
            return false;
        }
        ItemList itemList = (ItemList) other;
        return Objects2.areEqual(this.items, itemList.items) && Objects2.areEqual(this.header, itemList.header) && Objects2.areEqual(this.footer, itemList.footer);
    }

    @Override
    public final int hashCode() {
        // Multiplies the items hash by 31 and mixes in the header through the shared helper. A
        // null items list throws here.
        int hashMixHashable = StringTables.hashMixHashable(this.header, this.items.hashCode() * 31, 31);
        Anchor2 anchor2 = this.footer;
        int hashCode = anchor2 == null ? 0 : anchor2.hashCode();
        int i = hashCode;
        // Adds the footer hash bit by bit.
        while (i != 0) {
            // This is addition without +. XOR gives the sum without carries, and AND shifted left
            // gives the carries, repeated until no carry is left. For 5 + 3: 6 carry 2, then 4
            // carry 4, then 0 carry 8, then 8 carry 0, so the result is 8. A null footer hashes to
            // 0, so the loop is skipped.
            int i2 = hashMixHashable ^ i;
            i = (hashMixHashable & i) << 1;
            hashMixHashable = i2;
        }
        return hashMixHashable;
    }

    @Override
    public final String toString() {
        // The labels are decoded at run time.
        int seed = SeedProvider.getSeedInt();
        short key = (short) (~32314 & seed | ~seed & 0x7e3a);
        int seed1 = SeedProvider.getSeedInt();
        short step = (short) (~12892 & seed1 | ~seed1 & 0x325c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int value = codec.processChar(next);
            // The shift for character i is (i * step) XOR key, subtracted from the value.
            codes[index] = codec.transform(value - ((index * step) ^ key));
            index++;
        }
        // The output order is: first piece, items, second piece, header, third piece, then the
        // footer and the last piece.
        StringBuilder append = new StringBuilder(new String(codes, 0, index)).append(this.items)
                .append(AppBootstrap.decodeStringTable("", (short) (SeedProvider.getSeedInt() ^ 0x36c5),
                        (short) (SeedProvider.getSeedInt() ^ 0x65e4))).append(this.header);
        int seed2 = PcgRandom.getInt();
        int seed3 = PcgRandom.getInt();
        append.append(CheckUtils.decodeString("",
                (short) (~-4032 & seed2 | ~seed2 & ~0xfbf), (short) (~-26153 & seed3 | ~seed3 & ~0x6628)));
        Anchor2 footer = this.footer;
        int seed4 = SeedSourceF.getSeed();
        short key4 = (short) (~-7673 & seed4 | ~seed4 & ~0x1df8);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int next = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int value = codec.processChar(next);
            // The shift is 3 * key4 + index1, added to each character value.
            codes1[index1] = codec.transform(key4 + key4 + key4 + index1 + value);
            index1++;
        }
        // Hands the builder, the footer and the last decoded piece to
        // FormatHelper.appendAndFinish, and returns its result.
        return FormatHelper.appendAndFinish(append, footer, new String(codes1, 0, index1));
    }
}
