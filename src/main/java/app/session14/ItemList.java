/*
 * Value wrapper around a list that implements Keyed. Equality and hashing are delegated to the
 * list. The text form is built by CacheKeyBuilder from a decoded prefix, the items and a decoded
 * suffix.
 */
package app.session14;

import java.util.List;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;

import app.api.Keyed;

import text.CacheKeyBuilder;

import app.util3.Objects2;

public final class ItemList implements Keyed {
    public final List items;

    public ItemList(List list) {
        this.items = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemList)) {
            return false;
        }
        if (Objects2.areEqual(this.items, ((ItemList) o).items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0 rather than throwing.
        return this.items == null ? 0 : this.items.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // The short key for each decode call comes from a fresh random seed combined bitwise with
        // a fixed constant.
        StringBuilder sb = new StringBuilder(LibraryLocator.decryptString("", (short) (~-26636 & seed | ~seed & ~0x680b)));
        int seed1 = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        return CacheKeyBuilder.buildKeyFromParts(sb, this.items, IntegrityChecker.decodeString("", (short) ((seed1 | 0xffffdac2) & (~seed1 | ~-9534)), (short) ((seed2 | 0xffffc01c) & (~seed2 | ~-16356))));
    }
}
