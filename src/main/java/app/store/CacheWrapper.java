/*
 * Wraps an EntryStore so that callers can empty its entry map. The constructor rejects a null
 * store and keeps it. clear locks on the store object while clearing, so it does not overlap other
 * code that synchronizes on the same store.
 */
package app.store;

import app.cache.CacheWrapperBase;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class CacheWrapper implements CacheWrapperBase {
    public final EntryStore store;

    public CacheWrapper(EntryStore store) {
        short key = (short) (RandomSource2.nextInt() ^ 0xffffb9c3);
        // Decode the string character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point is shifted up by the key XOR its index, so the offset changes from
            // one character to the next.
            codes[i] = codec.fromCode(codec.toCode(ch) + (key ^ i));
            i++;
        }
        Objects2.checkNotNullParameter(store, new String(codes, 0, i));
        this.store = store;
    }

    @Override
    public void clear() {
        // The lock is the store itself, not this wrapper, so every wrapper around the same store
        // shares it.
        synchronized(this.store)
        {
            this.store.entries.clear();
        }
    }
}
