/*
 * A response that carries a list of items. Equality and the hash depend only on that list, and the
 * text form wraps the list between two decoded fragments.
 */
package app.link;

import java.util.List;

import app.items.ItemList;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

public final class Batch extends Response2 {

    public final List items;

    public Batch(final ItemList items) {
        this.items = items;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Batch))
            return false;

        final Batch p = (Batch) other;

        // The items comparison is delegated to t70.k_2.m0, so whether two batches are equal rests
        // on that call and not on List.equals.
        if (!t70.k_2.m0(this.items, p.items))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // With only one field the result is just items.hashCode(), since 31 * 0 adds nothing, so
        // items must not be null here.
        _hashCode = 31 * _hashCode + items.hashCode();

        return _hashCode;
    }

    @Override
    public String toString() {
        // Decode the leading text fragment
        short key = (short) (SeedSourceF.getSeed() ^ 0xffffc003);
        short shift = (short) (SeedSourceF.getSeed() ^ 0xffffbda7);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            chars[index] = codec.fromCode(key + index + codec.toCode(ch) + shift);
            index++;
        }
        // The prefix from the loop above, then the items, then a suffix from
        // NetProbe.decodeShiftedString, are joined in that order.
        return new StringBuilder(new String(chars, 0, index)).append(items).append(NetProbe.decodeShiftedString
                (" ", (short) (SeedProvider.getSeedInt() ^ 0x18))).toString();
    }
}
