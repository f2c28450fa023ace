/*
 * Holds one slot whose mode is fixed by the constructor used, and that mode decides what store()
 * accepts. Mode 0 expects a prefs.Payload, stores it and passes it to the listener. Mode 1 expects
 * a String and only stores it. Each write runs under the slot's monitor, the same lock that
 * ClearTask.clear() takes before it nulls value.
 */
package app.cache5;

import events.ValueListener;

import app.reflect2.ArchiveUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.k_2;

public final class ValueSlot implements slots.Payload {
    public Object value;
    public final ValueListener listener;
    public final int mode;

    public ValueSlot(ValueListener listener) {
        this.listener = listener;
        this.mode = 0;
        this.value = null;
    }

    /**
     * The int argument is ignored; choosing this overload is the only way to get mode 1.
     */
    public ValueSlot(ValueListener listener, int dummy) {
        this.listener = listener;
        this.mode = 1;
        this.value = null;
    }

    public final void store(Object value) {
        switch (this.mode) {
            case 0:
                // The value is cast to the type its mode requires, so any other type throws
                // ClassCastException before anything is stored.
                prefs.Payload settingsPayload = (prefs.Payload) value;
                int seed = SlotStore.getIntHashSeed();
                int seed2 = SlotStore.getIntHashSeed();
                k_2.v0(settingsPayload, ArchiveUtils.decodeString("", (short) ((seed | 0xffffabc6) & (~seed | ~-21562)), (short) ((seed2 | 0xffffeb7d) & (~seed2 | ~-5251))));
                synchronized (this) {
                    this.value = settingsPayload;
                    // The listener runs while the lock is held, so a clear() on another thread
                    // waits until this callback returns.
                    this.listener.onValue(settingsPayload);
                }
                break;
            default:
                String labelValue = (String) value;
                int randomSeed = PcgRandom.getInt();
                k_2.v0(labelValue, SignatureUtils.decodeString("", (short) ((randomSeed | 0xffffea58) & (~randomSeed | ~-5544))));
                synchronized (this) {
                    this.value = labelValue;
                }
                break;
        }
    }
}
