/*
 * Typed Binder proxy for a map view delegate, returned by MapFactoryProxy.createMapView.
 */
package app.maps.binder;

import android.os.IBinder;

import ipc.support.InterfaceProxy;

public final class MapViewProxy extends InterfaceProxy {
    public MapViewProxy(IBinder impl, String descriptor, int version) {
        super(impl, descriptor, version);
    }
}
