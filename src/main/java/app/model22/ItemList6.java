/*
 * Holds a List as a value object. Two instances are equal when Objects2.equalTo accepts their
 * lists, and a null list hashes to 0. toString starts a builder with a prefix from
 * LibraryLocator.decryptString. It then passes the builder, the list and a suffix from
 * IntegrityChecker.decodeString to StringTables.appendListAndString, and returns that call's
 * result.
 */
package app.model22;

import java.util.List;

import app.compose.screens.StringTables;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.util3.Objects2;

public final class ItemList6 {
    /**
     * May be null; hashCode handles that case, and equals leaves it to Objects2.equalTo.
     */
    public final List items;

    public ItemList6(List list) {
        this.items = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemList6)) {
            return false;
        }
        return Objects2.equalTo(this.items, ((ItemList6) obj).items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        List list = this.items;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder(LibraryLocator.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffffc796)));
        List list = this.items;
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // Both keys use the (seed | K) & (~seed | ~K) form, which is seed ^ K: -8587 is 0xffffde75
        // and -23805 is 0xffffa303.
        return StringTables.appendListAndString(sb, list, IntegrityChecker.decodeString("", (short) ((seed | 0xffffde75) & (~seed | ~-8587)), (short) ((seed2 | 0xffffa303) & (~seed2 | ~-23805))));
    }
}
