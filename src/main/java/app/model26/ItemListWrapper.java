/*
 * Keyed holder of one List whose equals and hashCode depend on that list alone, with a null list
 * hashing to 0. toString begins a builder with a FileUtils2-decoded label. It then hands the
 * builder, the list and a SignatureUtils-decoded suffix to StringTables.appendListAndString, whose
 * result is returned.
 */
package app.model26;

import java.util.List;

import app.api.Keyed;
import app.compose.screens.StringTables;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class ItemListWrapper implements Keyed {
    public final List items;

    public ItemListWrapper(List list) {
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemListWrapper)) {
            return false;
        }
        return Objects2.areEqual(this.items, ((ItemListWrapper) obj).items);
    }

    @Override
    public final int hashCode() {
        List list = this.items;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(FileUtils2.decodeString("",
                (short) (PcgRandom.getInt() ^ 0xffffbcd4)));
        List list = this.items;
        // The suffix key is taken from a fresh SeedProvider value on every call, so it is
        // recomputed each time rather than kept.
        int seed = SeedProvider.getSeedInt();
        return StringTables.appendListAndString(sb, list, SignatureUtils.decodeString("", (short) (~27535 & seed | ~seed & 0x6b8f)));
    }
}
