/*
 * A binder stub holding a remote callback. Its superclass receives a descriptor string decoded
 * with a SlotStore key, and the value 1.
 */
package app.ui.screens;

import app.callback.RemoteCallback;
import app.maps.binder.AbstractMarkerStub;
import app.reflect2.LibraryLocator;
import app.reflect2.SlotStore;

public final class ChannelRequest extends AbstractMarkerStub {
    public final RemoteCallback client;

    public ChannelRequest(RemoteCallback callback) {
        super(LibraryLocator.decryptString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff865a)), 1);
        client = callback;
    }
}
