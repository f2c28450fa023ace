/*
 * ItemList is a Header wrapping a single list of items, which must be non-null at construction.
 * Equality and hash delegate entirely to that list. toString surrounds the list with two
 * helper-built labels through StringTables.appendListAndString.
 */
package app.model13;

import java.util.List;

import app.header.Header;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSource;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ItemList extends Header {
    public final List items;

    public ItemList(List items) {
        super();
        int mask = MersenneRandom.nextInt();
        // ~-31130 equals 0x7999, so s is ~(mask ^ 0x7999) truncated to short.
        short s = (short) (~-31130 & mask | ~mask & ~0x7999);
        int i = 0;
        String v = "";
        int[] codes = new int[v.length()];
        CharCursor cursor = new CharCursor(v);
        for (; cursor.hasNext(); i++) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int j = codec.measure(ch);
            int k = i;
            int m = s;
            // The carry loop adds s to the index, and the next line adds j, so each code is i + s
            // + j. For i 2, s 10 and j 4 the code is 16.
            while (m != 0) {
                int c = k ^ m;
                m = (k & m) << 1;
                k = c;
            }
            k = (k & j) + (k | j);
            codes[i] = codec.transform(k);
        }
        Objects2.requireNonNull(items, new String(codes, 0, i));
        this.items = items;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ItemList)) {
            return false;
        } else {
            ItemList other = (ItemList) o;
            if (!Objects2.equal(this.items, other.items)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Hashing only items keeps hashCode consistent with equals, which also compares only
        // items.
        return this.items.hashCode();
    }

    public final String toString() {
        int hashCode;
        int hashCode1;
        // The seed reads are captured by assignment inside the argument expressions, so each label
        // key uses its own read from its source.
        return StringTables.appendListAndString(
                new StringBuilder(LibraryLocator.decryptString("", (short) (((hashCode = SeedSource.getSeedInt()) | 17846) & (~hashCode | ~17846)))),
                this.items,
                IntegrityChecker.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffb734), (short) (~-20855 & (hashCode1 = RandomSource.nextInt2()) | ~hashCode1 & ~0x5176)));
    }
}
