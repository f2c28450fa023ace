/*
 * Wraps a single List with value semantics. equals and hashCode depend only on that list, and a
 * null list hashes to 0. toString starts a builder with a SignatureUtils-decoded label and decodes
 * a suffix inline. It then passes the builder, the list and the suffix to
 * StringTables.appendListAndString, whose result is returned.
 */
package app.model26;

import java.util.List;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class ItemList {
    public final List items;

    public ItemList(List list) {
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemList)) {
            return false;
        }
        // Equality is decided only by Objects2.areEqual on the two lists, so two wrappers of equal
        // lists are equal.
        return Objects2.areEqual(this.items, ((ItemList) obj).items);
    }

    @Override
    public final int hashCode() {
        List list = this.items;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeString("",
                (short) (~-23691 & (seed = SeedSourceD.nextInt()) | ~seed & ~0x5c8a)));
        List list = this.items;
        int seed1 = RandomSource.nextInt2();
        short key = (short) (~-22143 & seed1 | ~seed1 & ~0x567e);
        int seed2 = RandomSource.nextInt2();
        short offset = (short) ((seed2 | 0xffffc2f5) & (~seed2 | ~-15627));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point is moved forward by key plus its position, and then by offset, since
            // (shifted & offset) + (shifted | offset) equals shifted + offset.
            int shifted = key + i + codec.step(code);
            codes[i] = codec.unstep((shifted & offset) + (shifted | offset));
            i++;
        }
        return StringTables.appendListAndString(sb, list, new String(codes, 0, i));
    }
}
