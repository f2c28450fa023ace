/*
 * Detaches a preference-change listener tied to a ConfigCache. cancel builds two labels from
 * per-character arithmetic and passes the cache, then the listener, with them to t70.k_2.v0. It
 * then wraps the listener in a new PrefListener and removes that from the session's
 * SharedPreferences and from its listener list.
 */
package app.connection;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;

import app.billing.bill.DispatchLambda;

import listeners.PrefListener;

import preferences.Callbacks;

public final class PrefListenerSubscription implements h90.c_2 {
    public final ConfigCache cache;
    /**
     * The field is typed oa0.k_2, yet the constructor takes a DispatchLambda, so a DispatchLambda
     * must be assignable to oa0.k_2 for this to compile.
     */
    public final oa0.k_2 listener;

    public PrefListenerSubscription(ConfigCache cache, DispatchLambda listener) {
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        short base = (short) (RandomSource2.nextInt() ^ 0xffffbfe4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // doubled is base + base and tripled is doubled + base, so the amount subtracted is 3
            // * base + index. For base 2 and index 1 that is 7.
            int doubled = (base & base) + (base | base);
            int tripled = (doubled & base) + (doubled | base);
            codes[index] = codec.transform(value - ((tripled & index) + (tripled | index)));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        String label = new String(codes, 0, index);
        ConfigCache configCache = this.cache;
        t70.k_2.v0(configCache, label);
        int seed = SlotStore.getIntHashSeed();
        // 0xffffd133 is -11981, so mask is seed XOR that constant, and each code is value - (mask
        // ^ index).
        short mask = (short) ((seed | 0xffffd133) & (~seed | ~-11981));
        int[] listenerCodes = new int["".length()];
        CharCursor listenerCursor = new CharCursor("");
        int listenerIndex = 0;
        while (listenerCursor.hasNext()) {
            int ch = listenerCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            listenerCodes[listenerIndex] = codec.transform(codec.measure(ch) - (mask ^ listenerIndex));
            listenerIndex = (listenerIndex & 1) + (listenerIndex | 1);
        }
        String listenerLabel = new String(listenerCodes, 0, listenerIndex);
        oa0.k_2 callback = this.listener;
        t70.k_2.v0(callback, listenerLabel);
        // session is declared as Session and cast to Callbacks here; any other runtime type throws
        // ClassCastException.
        Callbacks callbacks = (Callbacks) configCache.session;
        // A fresh PrefListener is built here. Both removals match by equality, so they reach an
        // earlier registration only if PrefListeners wrapping the same callback compare equal.
        PrefListener prefListener = new PrefListener(callback);
        callbacks.preferences.unregisterOnSharedPreferenceChangeListener(prefListener);
        callbacks.listeners.remove(prefListener);
    }
}
