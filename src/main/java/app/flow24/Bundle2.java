/*
 * Immutable Value holding a header list, balance details, an item list and a section, with
 * field-wise equality and hashing over all four. toString appends each field after a label built
 * at call time. Each label is made either by an inline CharCursor/CharCodec loop or by a helper
 * decoder, keyed by a seed-source draw mixed with a constant. equals and hashCode read the fields
 * in the same order.
 */
package app.flow24;

import java.util.List;

import app.balance.data.BalanceDetails;
import app.balance.data.ItemList;
import app.clause.BasicSection;
import app.clause.Section;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class Bundle2 extends BaseItem {
    public final ItemList header;
    public final BalanceDetails body;

    public final List items;
    public final Section footer;

    /**
     * The footer parameter is a BasicSection but is stored in the wider Section field; all four
     * references are kept as given.
     */
    public Bundle2(ItemList header, BalanceDetails body, List items, BasicSection footer) {
        this.header = header;
        this.body = body;
        this.items = items;
        this.footer = footer;
    }

    /**
     * Compares the four fields in declaration order and returns at the first mismatch; instanceof
     * makes null and other types unequal.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Bundle2)) return false;
        final Bundle2 other = (Bundle2) o;
        if (!Objects2.areEqual(this.header, other.header)) return false;
        if (!Objects2.areEqual(this.body, other.body)) return false;
        if (!Objects2.areEqual(this.items, other.items)) return false;
        if (!Objects2.areEqual(this.footer, other.footer)) return false;
        return true;
    }

    public final int hashCode() {
        // header and body are dereferenced directly, so both must be non-null here, while a null
        // footer adds 0. Example: header hash 1 and body hash 2 give 1*31=31, then (2+31)*31=1023
        // before items are mixed in.
        int result = header.hashCode() * 31;
        result = (body.hashCode() + result) * 31;
        result = StringTables.combineHash(items, result, 31);
        Section f = footer;
        return result + (f == null ? 0 : f.hashCode());
    }

    public final String toString() {
        // Key for the first label is the PcgRandom draw XORed with a constant and cut to 16 bits;
        // it is promoted back to int in the sums below.
        short base = (short) (PcgRandom.getInt() ^ 0xffffd104);
        // decode the embedded prefix label
        int[] prefixChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each code point becomes a numeric value through its codec, is shifted by three times the
        // key plus its index, and is turned back; e.g. with key 5 the entry at index 2 is shifted
        // by 17. The array is sized by the source's char count, and only the first index entries
        // form the label.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            prefixChars[index] = codec.fromValue(base + base + base + index + value);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixChars, 0, index)).append(header);
        int seed = SeedSourceF.getSeed();
        short base2 = (short) (~-21717 & seed | ~seed & ~0x54d4);
        // decode the label before the body
        int[] bodyChars = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // ShortTable is cycled by index modulo its length, so a four-entry table would feed
            // entry 1 to index 5.
            short tableKey = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
            bodyChars[index2] = codec.fromValue((tableKey ^ (base2 + base2 + index2)) + value);
            index2++;
        }
        sb.append(new String(bodyChars, 0, index2)).append(body);
        short key = (short) (PcgRandom.getInt() ^ 0xffffaea7);
        int seed2 = PcgRandom.getInt();
        // The third label is left to ArchiveUtils with two 16-bit keys, one straight from
        // PcgRandom and one mixed from a second draw.
        sb.append(ArchiveUtils.decodeString("", key, (short) (~-8949 & seed2 | ~seed2 & ~0x22f4))).append(items);
        short base3 = (short) (RandomSource.nextInt2() ^ 0xfffffbae);
        // decode the label before the footer
        int[] footerChars = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Unlike the earlier labels, this one subtracts the shift (twice the key plus the
            // index) instead of adding it.
            footerChars[index3] = codec.fromValue(codec.toValue(codePoint) - (base3 + base3 + index3));
            index3++;
        }
        return sb.append(new String(footerChars, 0, index3)).append(footer)
                .append(ProbeUtil.decodeString("", (short) (SeedSourceF.getSeed() ^ 0xffffa5a7)))
                .toString();
    }
}
