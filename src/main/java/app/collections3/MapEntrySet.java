/*
 * Presents the keys of a linked map as a set. Membership is answered by the map's containsKey, the
 * size is read from the map's c field, and iteration starts a MapIterator at the stored keys
 * value. EMPTY pairs the shared marker object, used for both keys and values, with the map
 * constant d.
 */
package app.collections3;

import app.reflect2.KeySource;
import app.reflect2.LibraryLocator;

import app.collections.l_2;

import java.util.Iterator;

import app.collect2.g_2;

import app.util3.k_2;

public final class MapEntrySet extends l_2 implements g_2 {
    public static final MapEntrySet EMPTY;

    /**
     * Handed to the iterator as the first key to return.
     */
    public final Object keys;
    public final Object values;
    public final r0.c_2 map;

    static {
        t0.b_2 marker = t0.b_2.a;
        r0.c_2 emptyMap = r0.c_2.d;
        k_2.t0(emptyMap,
                LibraryLocator.decryptString("",
                (short) (KeySource.nextInt() ^ 0xffffa60a)));
        EMPTY = new MapEntrySet(marker, marker, emptyMap);
    }

    public MapEntrySet(Object keys, Object values, r0.c_2 map) {
        this.keys = keys;
        this.values = values;
        this.map = map;
    }

    @Override
    public final boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public final int getSize() {
        r0.c_2 map = this.map;
        // Throws NullPointerException when map is null, before c is read.
        map.getClass();
        return map.c;
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(keys, map);
    }
}
