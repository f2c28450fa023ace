/*
 * Clearable that empties both maps of one PageCaches holder, clearing pages first and then
 * thumbnails.
 */
package app.cache8;

import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.store.Clearable;
import app.util3.Objects2;

public final class CacheClearer implements Clearable {

    public final PageCaches caches;

    public CacheClearer(final PageCaches caches) {
        int seed = MersenneRandom.nextInt();
        // The caches argument goes through checkNotNull with a decoded message before it is
        // stored.
        Objects2.checkNotNull(caches, LibraryLocator.decode("", (short) ((seed | 0xffff982b) & (~seed | ~-26581))));
        this.caches = caches;
    }

    @Override
    public void clear() {
        this.caches.pages.clear();
        this.caches.thumbnails.clear();
    }
}
