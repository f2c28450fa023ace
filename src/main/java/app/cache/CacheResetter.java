/*
 * Clears a holder and two MutableState caches as one action: clearAll fires the holder's onClear
 * callback first, then clears first and second in that order.
 */
package app.cache;

import callbacks.Callbacks;
import state.MutableState;
import store.ResettableHolder;

public final class CacheResetter {
    public final ResettableHolder subject;
    public final MutableState first;
    public final MutableState second;

    public CacheResetter(ResettableHolder subject, MutableState first, MutableState second) {
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    public final void clearAll() {
        ((Callbacks) this.subject).onClear.invoke();
        this.first.clear();
        this.second.clear();
    }
}
