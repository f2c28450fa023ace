/*
 * Keeps one String in the KeyValueStore taken from a StoreProvider, doing writes, reads and clears
 * under synchronized(this). Unlike the other store-backed caches, clear empties the whole store
 * instead of removing one key.
 */
package app.cache;

import app.reflect2.CheckUtils;
import reflect2.KeySource;
import reflect2.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import state.MutableState;
import store.KeyValueStore;
import store.StoreProvider;

public final class StringCache implements MutableState {
    public final KeyValueStore store;

    public StringCache(StoreProvider provider) {
        // The provider itself is kept as the KeyValueStore, so it must be one.
        this.store = provider;
    }

    @Override
    public final void setValue(Object value) {
        String text = (String) value;
        // The null check runs before the lock and before any key is derived.
        Objects2.requireNonNullParam(text, PairDecoder.decode("", (short) (KeySource.nextInt() ^ 0xffffb871),
                (short) (KeySource.nextInt() ^ 0xffffbdaf)));
        synchronized (this) {
            KeyValueStore store = this.store;
            int seed = SlotStore.getIntHashSeed();
            store.put(CheckUtils.decodeString("", (short) (~-10697 & seed | ~seed & ~0x29c8)), text);
        }
    }

    @Override
    public final void clear() {
        synchronized (this) {
            // Removes every entry in the store, including entries written through other holders of
            // the same provider.
            this.store.clear();
        }
    }

    @Override
    public final Object getValue() {
        String text;
        synchronized (this) {
            // The read key comes from a different decoder and seed than the key setValue writes.
            text = (String) this.store.get(ReflectiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffc12b)));
        }
        return text;
    }
}
