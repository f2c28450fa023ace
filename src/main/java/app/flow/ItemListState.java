/*
 * Immutable state holding a list of items, an optional filter and two flags, with value equality
 * and hashing over all four fields. The constructor always sets visible to true, so instances
 * built here differ only by items, filter and expanded. toString alternates labels from seeded
 * decoders with the field values, in the order items, filter, expanded, visible.
 */
package app.flow;

import java.util.ArrayList;
import java.util.List;

import app.clause.Anchor2;
import app.clause.Clause;
import cipher.FieldDecoder;
import cipher.KeyDecoder;
import cipher.NameDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import cipher.TokenDecoder;
import cipher.ValueDecoder;

public final class ItemListState extends BaseState {
    public final Anchor2 filter;
    public final boolean expanded;
    public final List items;
    public final boolean visible;

    /**
     * Stores the list reference as given, so later changes to that list show through items, equals
     * and hashCode. The Clause argument becomes the Anchor2 filter.
     */
    public ItemListState(ArrayList arrayList, Clause clause, boolean z) {
        this.items = arrayList;
        this.filter = clause;
        this.expanded = z;
        this.visible = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemListState)) {
            return false;
        }
        ItemListState itemListState = (ItemListState) obj;
        // Fields are checked in the order items, filter, expanded, visible, and the first mismatch
        // makes the result false.
        return t70.k_2.m0(this.items, itemListState.items) && t70.k_2.m0(this.filter, itemListState.filter) && this.expanded == itemListState.expanded && this.visible == itemListState.visible;
    }

    @Override
    public final int hashCode() {
        // items must be non-null here, while a null filter adds 0.
        int hashCode = this.items.hashCode() * 31;
        Anchor2 anchor2 = this.filter;
        int filterHash = anchor2 == null ? 0 : anchor2.hashCode();
        int result = (hashCode + filterHash) * 31;
        // Each flag adds 1 or 0 before the next multiply by 31. Example: an empty ArrayList (hash
        // 1), null filter and both flags true give ((1*31+0)*31+1)*31+1 = 29823.
        result = (result + (this.expanded ? 1 : 0)) * 31;
        return result + (this.visible ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Each label is decoded with a short key derived from a fresh seed, so every call reads
        // the seed sources once per label.
        StringBuilder append = new StringBuilder(NameDecoder.decode("", (short) (SeedSourceF.seed() ^ 0xffffd653))).append(this.items);
        int seedInt = SeedProvider.getSeedInt();
        StringBuilder append2 = append.append(FieldDecoder.decode("", (short) ((seedInt | 0x257d) & (~seedInt | ~9597)))).append(this.filter);
        int nextInt = RandomSource2.nextInt();
        int nextInt2 = RandomSource2.nextInt();
        StringBuilder append3 = append2.append(KeyDecoder.decodePair("", (short) ((nextInt | 0xffffafce) & (~nextInt | ~-20530)), (short) ((nextInt2 | 0xffffe76c) & (~nextInt2 | ~-6292)))).append(this.expanded);
        int seed = SeedSourceF.seed();
        StringBuilder append4 = append3.append(ValueDecoder.decode("", (short) ((seed | 0xffffe90c) & (~seed | ~-5876)))).append(this.visible);
        int seed2 = SeedSourceD.seed();
        return append4.append(TokenDecoder.decode("", (short) ((seed2 | 0xffffc859) & (~seed2 | ~-14247)))).toString();
    }
}
