/*
 * Wraps an EventLauncher. The constructor passes it to Objects2.requireNonNull with a decoded
 * message before storing it, so session is set only after that check.
 */
package app.session3;

import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.sync.EventLauncher;

import app.util3.Objects2;

public final class SessionHolder {
    public final EventLauncher session;

    public SessionHolder(EventLauncher eventLauncher) {
        int seed = SlotStore.seed();
        Objects2.requireNonNull(eventLauncher,
                SignatureUtils.decodeString("", (short) ((seed | 0xffffc7c3) & (~seed | ~-14397))));
        this.session = eventLauncher;
    }
}
