/*
 * Wraps a list as a value object: two instances are equal when Objects2.areEqual holds for their
 * lists, and the hash is the list's own hash. toString builds a prefix by shifting each code point
 * of a masked literal with a per-call key. It then hands the builder, the list and a decoded
 * suffix to StringTables.appendTail, which produces the final text.
 */
package app.items6;

import java.util.ArrayList;
import java.util.List;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ItemList {
    /**
     * Keeps the constructor's ArrayList itself, so later changes to it show in equals, hashCode
     * and toString.
     */
    public final List items;

    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemList)) return false;
        ItemList that = (ItemList) o;
        return Objects2.areEqual(items, that.items);
    }

    @Override
    public int hashCode() {
        // A null list makes this throw NullPointerException.
        return items.hashCode();
    }

    @Override
    public String toString() {
        // Decode the masked prefix.
        short seed = (short) (SeedSourceF.nextInt() ^ 0xffffb17d);
        int raw = SeedSourceF.nextInt();
        // Same as raw ^ 0xffffd4bf, since ~-11073 equals ~0xffffd4bf; raw 0 gives the short
        // -11073.
        short shift = (short) ((raw | 0xffffd4bf) & (~raw | ~-11073));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is lowered by seed plus its index plus shift, working in the codec's
            // code space so fromCode maps the result back to a code point.
            codes[n] = codec.fromCode(codec.toCode(ch) - (seed + n) - shift);
            n++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, n));
        // Decode the masked suffix.
        short suffixSeed = (short) (RandomSource2.nextInt() ^ 0xffffd931);
        int[] suffixCodes = new int["\r".length()];
        CharCursor suffixCursor = new CharCursor("\r");
        int m = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            suffixCodes[m] = codec.fromCode(codec.toCode(ch) - (suffixSeed + suffixSeed + suffixSeed + m));
            m++;
        }
        return StringTables.appendTail(sb, items, new String(suffixCodes, 0, m));
    }

}
