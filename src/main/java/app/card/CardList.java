/*
 * Holds the entries list and bases equality and hashing on it. toString builds a prefix through
 * ArchiveUtils, derives a suffix from a SeedSourceD key, and passes the builder, the entries and
 * the suffix to StringTables.appendAndBuild, returning whatever that call returns.
 */
package app.card;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class CardList {
    public final List entries;

    /**
     * Accepts only an ArrayList, though the field is typed List. The list is stored as given, so
     * later changes to it show up in equals, hashCode and toString.
     */
    public CardList(ArrayList entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) { return true; }
        if (!(other instanceof CardList)) { return false; }
        CardList cast_other = (CardList) other;
        return (Objects2.valuesEqual(this.entries, cast_other.entries));
    }

    @Override
    public final int hashCode() {
        // There is no null check: a null entries list makes this throw NullPointerException.
        return ((this.entries.hashCode()));
    }

    @Override
    public final String toString() {
        short prefixKey = (short) (RandomSource.nextInt2() ^ 0xffff90e3);
        int prefixSeed = RandomSource.nextInt2();
        // Two RandomSource.nextInt2 calls supply the key and then the offset for ArchiveUtils, in
        // that order.
        StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("", prefixKey, (short) ((prefixSeed | 0xffffb476) & (~prefixSeed | ~-19338))));
        List entries = this.entries;
        // The suffix is decoded from its encoded form at run time.
        int suffixSeed = SeedSourceD.getSeed();
        // Bitwise equal to suffixSeed ^ 0xffffcce3, kept to 16 bits.
        short suffixKey = (short) ((suffixSeed | 0xffffcce3) & (~suffixSeed | ~-13085));
        int[] codes = new int["\r".length()];
        CharCursor cursor = new CharCursor("\r");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift is twice suffixKey plus the index. With key 4, index 0 is shifted by 8 and
            // index 1 by 9.
            codes[length] = codec.intToChar(codec.charToInt(ch) - (suffixKey + suffixKey + length));
            length++;
        }
        return StringTables.appendAndBuild(builder, entries, new String(codes, 0, length));
    }

}
