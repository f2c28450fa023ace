/*
 * Typed Binder proxy that wraps a remote binder under a given descriptor and version.
 */
package app.maps.binder;

import android.os.IBinder;

import ipc.support.InterfaceProxy;

public final class StreetViewProxy extends InterfaceProxy {
    public StreetViewProxy(IBinder impl, String descriptor, int version) {
        super(impl, descriptor, version);
    }
}
