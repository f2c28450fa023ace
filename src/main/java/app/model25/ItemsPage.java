/*
 * Holds one page of items together with a flag telling whether more follow, as an immutable
 * PageState value. Equality and hashing use both the item list and the flag, and toString joins
 * decoded labels around the two values.
 */
package app.model25;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ItemsPage extends PageState {
    public final List items;
    public final boolean hasMore;

    public ItemsPage(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemsPage)) return false;
        ItemsPage that = (ItemsPage) obj;
        // Items are compared through Objects2.areEqual and the flag with ==. A null or
        // non-ItemsPage argument has already returned false at the instanceof check.
        return Objects2.areEqual(this.items, that.items) && hasMore == that.hasMore;
    }

    @Override
    public int hashCode() {
        // Example: an item list hashing to 5 with hasMore true gives 5 * 31 + 1 = 156.
        return items.hashCode() * 31 + (hasMore ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels are stored encoded and decoded one character at a time.
        StringBuilder builder = new StringBuilder(LibraryLocator.decode("",
                (short) (SeedProvider.seed() ^ 0x37a2))).append(items);

        short key = (short) (SeedProvider.seed() ^ 0x180e);
        short step = (short) (SeedProvider.seed() ^ 0x1e18);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // pos * step ^ key groups as (pos * step) ^ key, so the amount taken off each code
            // changes with the character's position.
            codes[pos] = codec.fromCode(codec.toCode(ch) - (pos * step ^ key));
            pos++;
        }
        // Only the first pos entries of codes become text, since pos counts the slots actually
        // written.
        return builder.append(new String(codes, 0, pos)).append(hasMore)
                .append(AppBootstrap.decodeKeyed("", (short) (PcgRandom.seed() ^ 0xffffa373),
                        (short) (PcgRandom.seed() ^ 0xffffb2a9))).toString();
    }
}
