/*
 * Typed Binder proxy for the camera update factory delegate, returned by
 * MapFactoryProxy.getCameraUpdateFactory.
 */
package app.maps.binder;

import android.os.IBinder;

import ipc.support.InterfaceProxy;

public final class CameraUpdateFactoryProxy extends InterfaceProxy {
    public CameraUpdateFactoryProxy(IBinder impl, String descriptor, int version) {
        super(impl, descriptor, version);
    }
}
