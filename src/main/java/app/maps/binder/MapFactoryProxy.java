/*
 * Client side of the maps factory interface. Each call sends a request parcel with a fixed
 * transaction code, reads a single binder from the reply and wraps it in the matching typed proxy.
 * The codes are 3 for creating a map view, 4 for the camera update factory and 5 for the bitmap
 * descriptor factory. Every method recycles the reply after reading it and returns null when the
 * reply carries no binder.
 */
package app.maps.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import dynamicobject.RemoteObject;
import ipc.support.InterfaceProxy;
import mapsinternal.BitmapDescriptorFactoryDelegate;
import mapsinternal.BitmapDescriptorFactoryProxy;
import mapsinternal.BitmapDescriptorFactoryStub;
import mapsinternal.ParcelHelper;

public final class MapFactoryProxy extends InterfaceProxy {
    public MapFactoryProxy(IBinder impl, String descriptor, int version) {
        super(impl, descriptor, version);
    }

    public final CameraUpdateFactoryProxy getCameraUpdateFactory() throws RemoteException {
        Parcel parcel = newRequestParcel();
        // The returned parcel is the reply, so from here on it is read, not written.
        parcel = transactReplyCopy(parcel, 4);
        IBinder binder = parcel.readStrongBinder();
        CameraUpdateFactoryProxy result;
        if (binder == null) {
            result = null;
        } else {
            // queryLocalInterface finds an object in this process registered under that
            // descriptor; that object is reused directly instead of being wrapped again.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            result = local instanceof CameraUpdateFactoryProxy ? (CameraUpdateFactoryProxy) local
                    : new CameraUpdateFactoryProxy(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 2);
        }
        // Recycle only after the binder has been read, since a recycled parcel must not be read.
        parcel.recycle();
        return result;
    }

    public final MapViewProxy createMapView(RemoteObject holder, GoogleMapOptions options) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // Arguments are written in the order the remote side reads them: the holder interface
        // first, then the options.
        ParcelHelper.writeInterface(parcel, holder);
        ParcelHelper.writeParcelable(parcel, options);
        parcel = transactReplyCopy(parcel, 3);
        IBinder binder = parcel.readStrongBinder();
        MapViewProxy result;
        if (binder == null) {
            result = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IMapViewDelegate");
            result = local instanceof MapViewProxy ? (MapViewProxy) local
                    : new MapViewProxy(binder, "com.google.android.gms.maps.internal.IMapViewDelegate", 2);
        }
        parcel.recycle();
        return result;
    }

    public final BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() throws RemoteException {
        Parcel parcel = newRequestParcel();
        parcel = transactReplyCopy(parcel, 5);
        IBinder binder = parcel.readStrongBinder();
        int loaded = BitmapDescriptorFactoryStub.loaded;
        BitmapDescriptorFactoryDelegate result;
        if (binder == null) {
            result = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            // The local check accepts any BitmapDescriptorFactoryDelegate, while a remote binder
            // always gets a new BitmapDescriptorFactoryProxy.
            result = local instanceof BitmapDescriptorFactoryDelegate ? (BitmapDescriptorFactoryDelegate) local
                    : new BitmapDescriptorFactoryProxy(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate",
                    2);
        }
        parcel.recycle();
        return result;
    }
}
