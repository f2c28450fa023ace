/*
 * Typed Binder proxy for a map delegate, built by AbstractMapStub from an incoming binder.
 */
package app.maps.binder;

import android.os.IBinder;

import ipc.support.InterfaceProxy;

public final class GoogleMapProxy extends InterfaceProxy {
    public GoogleMapProxy(IBinder impl, String descriptor, int version) {
        super(impl, descriptor, version);
    }
}
