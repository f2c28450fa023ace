/*
 * Clearable that empties both a plain map and a MemoryCache's entries on clear.
 */
package app.di;

import app.cache4.Cache;
import app.cache4.MemoryCache;
import java.util.Map;
import store.Clearable;

public final class MapCache implements Clearable {
    public final Map map;
    public final Cache lock;

    public MapCache(
            Map map,
            Cache lock) {
        this.map = map;
        this.lock = lock;
    }

    @Override
    public void clear() {
        map.clear();
        // lock must be a MemoryCache or the cast throws. Its entries are cleared while holding its
        // monitor.
        final MemoryCache t = (MemoryCache) lock;
        synchronized (t) {
            t.entries.clear();
        }
    }

}
