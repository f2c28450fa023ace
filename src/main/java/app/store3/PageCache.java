/*
 * Clears a shared PageStore by emptying both its page map and its order list while holding the
 * store's monitor.
 */
package app.store3;

import cache.Clearable;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class PageCache implements Clearable {

    public final PageStore store;

    public PageCache(PageStore store) {

        // decode the embedded check message
        short key = (short) (SeedSourceD.getSeed() ^ 0xffff99dd);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;

        while (cursor.hasNext()) {

            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[i] = codec.fromValue(codec.toValue(codePoint) - (key ^ i));
            i++;

        }

        // A null store fails here, so clear can always lock on the stored reference.
        Objects2.checkNotNull(store, new String(chars, 0, i));

        this.store = store;

    }

    @Override
    public final void clear() {

        PageStore store = this.store;

        // Holding the store's lock makes the two clears one step for any code that also
        // synchronizes on the store, so it never sees emptied pages while the order list still has
        // entries.
        synchronized (store) {

            store.pages.clear();
            store.order.clear();

        }

    }

}
